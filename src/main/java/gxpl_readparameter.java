/*
 * Turns the Parameter start tag the reader sits on into an Sdtgxpl_Parameter with a one-letter
 * type code, or into an error message when the type has no code. Only attributes are read and the
 * reader is not advanced, so the caller's loop stays in step.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

public final  class gxpl_readparameter extends GXProcedure
{
   public gxpl_readparameter( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Reads the Parameter start tag that aP0 is on into a new parameter in aP1[0]. aP2[0] gets the
    * message for a type that has no code of gxpl_getvaluefordbms, else "".
    */
   public void execute( XMLReader aP0 ,
                        Sdtgxpl_Parameter[] aP1 ,
                        String[] aP2 )
   {
      gxpl_readparameter.this.reader = aP0;
      gxpl_readparameter.this.parameterOut = aP1;
      gxpl_readparameter.this.errDscOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      parameter.setgxTv_Sdtgxpl_Parameter_Name( reader.getAttributeByName("name") );
      // A missing or any other collection value leaves it false.
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( GXutil.strcmp(reader.getAttributeByName("collection"), "true") == 0 );
      parameter.setgxTv_Sdtgxpl_Parameter_Value( "" );
      type = reader.getAttributeByName("type") ;
      decimals = reader.getAttributeByName("decimals") ;
      if ( GXutil.strcmp(type, "Numeric") == 0 )
      {
         typeCode = ( GXutil.strcmp(decimals, "") == 0 || GXutil.strcmp(decimals, "0") == 0 ) ? "I" : "R" ;
      }
      else if ( GXutil.strcmp(type, "Character") == 0 || GXutil.strcmp(type, "VarChar") == 0 || GXutil.strcmp(type, "LongVarChar") == 0 )
      {
         typeCode = "C" ;
      }
      else if ( GXutil.strcmp(type, "Date") == 0 )
      {
         typeCode = "D" ;
      }
      else if ( GXutil.strcmp(type, "DateTime") == 0 )
      {
         typeCode = "T" ;
      }
      else if ( GXutil.strcmp(type, "Boolean") == 0 )
      {
         typeCode = "B" ;
      }
      else
      {
         // The message gets %1 replaced by the parameter name and %2 by the type: P and Image give
         // "Parameter P has the type Image, which is not supported" in the tests.
         tempStringArray[0] = errDsc;
         (new gxpl_getmessage(remoteHandle, context)).execute( "UnsupportedType", tempStringArray);
         errDsc = GXutil.strReplace( GXutil.strReplace( tempStringArray[0], "%1", parameter.getgxTv_Sdtgxpl_Parameter_Name()), "%2", type) ;
      }
      // On an unsupported type typeCode is still the "" from initialize.
      parameter.setgxTv_Sdtgxpl_Parameter_Type( typeCode );
      cleanup();
   }

   protected void cleanup( )
   {
      this.parameterOut[0] = parameter;
      this.errDscOut[0] = errDsc;
      exitApplication();
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      type = "" ;
      decimals = "" ;
      typeCode = "" ;
      // "" tells the caller the parameter was read without error.
      errDsc = "" ;
      tempStringArray = new String[1];
   }

   private String type ;
   private String decimals ;
   private String typeCode ;
   private String errDsc ;
   private String[] tempStringArray ;
   private String[] errDscOut ;
   private XMLReader reader ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_Parameter[] parameterOut ;
}
