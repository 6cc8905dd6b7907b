/*
 * Reads a query's input parameters from its interface file under a base path. After the same path
 * build and existence check as gxpl_getobjectinfo, it walks the Parameter elements, has
 * gxpl_readparameter turn each into an Sdtgxpl_Parameter, and adds it to the result, stopping at
 * the first type error. One-element arrays carry values into and out of the helper, and cleanup
 * hands the result and found flag to the caller.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

public final  class gxpl_getqueryinfo extends GXProcedure
{
   public gxpl_getqueryinfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP4[0] tells whether the interface file of query aP2 exists under aP1; then aP3[0] gets its
    * name and parameters. The file lookup needs no namespace (aP0).
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_QueryInfo[] aP3 ,
                        boolean[] aP4 )
   {
      gxpl_getqueryinfo.this.basePath = aP1;
      gxpl_getqueryinfo.this.objectName = aP2;
      gxpl_getqueryinfo.this.queryInfoOut = aP3;
      gxpl_getqueryinfo.this.foundOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      xmlName = basePath + "Metadata" + file.getSeparator() + "Interfaces" + file.getSeparator() + objectName + ".xml" ;
      file.setSource( xmlName );
      found = file.exists() ;
      if ( found )
      {
         queryInfo.setgxTv_Sdtgxpl_QueryInfo_Name( objectName );
         xmlReader.open( xmlName );
         // readType returns 0 when no further Parameter element is found, which ends the loop.
         while ( xmlReader.readType( xmlReader.getElementType(), "Parameter") != 0 )
         {
            parameterArray[0] = parameter;
            tempStringArray[0] = errDsc;
            (new gxpl_readparameter(remoteHandle, context)).execute( xmlReader, parameterArray, tempStringArray);
            parameter = parameterArray[0];
            // gxpl_readparameter writes its own result over the value passed in, so errDsc holds
            // only the current parameter's error.
            errDsc = tempStringArray[0];
            // As in gxpl_getdataproviderinfo, the first parameter error is kept and the parameters
            // gathered so far are dropped.
            if ( GXutil.strcmp(errDsc, "") != 0 )
            {
               queryInfo.setgxTv_Sdtgxpl_QueryInfo_Errdsc( errDsc );
               // For Id and then P of type Image, Id is added, then P's error clears the list,
               // leaving 0 parameters and the message.
               queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().clear();
               break;
            }
            queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().add(parameter, 0);
         }
         // Also reached after the break, so the reader is closed on error too.
         xmlReader.close();
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.queryInfoOut[0] = queryInfo;
      this.foundOut[0] = found;
      exitApplication();
   }

   public void initialize( )
   {
      // A fresh result per call, so a missing file returns a query with an empty name.
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      xmlName = "" ;
      errDsc = "" ;
      file = new GXFile();
      xmlReader = new XMLReader();
      parameterArray = new Sdtgxpl_Parameter[1];
      tempStringArray = new String[1];
   }

   private String basePath ;
   private String objectName ;
   private String xmlName ;
   private String errDsc ;
   private String[] tempStringArray ;
   private boolean found ;
   private boolean[] foundOut ;
   private GXFile file ;
   private XMLReader xmlReader ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoOut ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_Parameter[] parameterArray ;
}
