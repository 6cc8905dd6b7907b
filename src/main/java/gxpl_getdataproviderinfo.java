/*
 * Locates the XML interface description of a named data provider under a base path, reads its
 * Parameter elements and returns a filled Sdtgxpl_DataproviderInfo plus a found flag. Callers
 * enter through execute or executeUdp, and both hand their arguments to execute_int, which stores
 * them in fields, calls initialize and then runs privateExecute. privateExecute builds the file
 * path from the generator type and lets gxpl_improvefilepath adjust it. When the file exists, it
 * sends the output element to gxpl_readoutputsdt and every other Parameter element to
 * gxpl_readparameter. Each step appends to the trace string through gxpl_writetrace, and cleanup
 * finally copies the trace, the info object and the flag into the caller's one-element arrays.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

public final  class gxpl_getdataproviderinfo extends GXProcedure
{
   public gxpl_getdataproviderinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdataproviderinfo.class ), "" );
   }

   public gxpl_getdataproviderinfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

  /**
   * Returns the found flag directly and supplies its own one-element array as the sixth argument,
   * while aP3 and aP4 still receive the trace and the info object.
   */
  public boolean executeUdp( String aP0 ,
                             String aP1 ,
                             boolean aP2 ,
                             String[] aP3 ,
                             Sdtgxpl_DataproviderInfo[] aP4 )
  {
     gxpl_getdataproviderinfo.this.foundOut = new boolean[] {false};
     execute_int(aP0, aP1, aP2, aP3, aP4, gxpl_getdataproviderinfo.this.foundOut);
     return gxpl_getdataproviderinfo.this.foundOut[0];
  }

   public void execute( String aP0 ,
                        String aP1 ,
                        boolean aP2 ,
                        String[] aP3 ,
                        Sdtgxpl_DataproviderInfo[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   /**
    * The inputs and output arrays are stored before initialize runs, and initialize resets only
    * the work values. aP3[0] is read here, so aP3 must be a non-null array with at least one slot.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             boolean aP2 ,
                             String[] aP3 ,
                             Sdtgxpl_DataproviderInfo[] aP4 ,
                             boolean[] aP5 )
   {
      gxpl_getdataproviderinfo.this.basePath = aP0;
      this.dataproviderName = aP1;
      this.doTrace = aP2;
      this.trace = aP3[0];
      this.traceOut = aP3;
      this.dataproviderInfoOut = aP4;
      this.foundOut = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each helper takes its in/out strings as one-element arrays, so the shared tempStringArray
      // is loaded with the current trace before every call and read back after it to keep the
      // appended text.
      tempStringArray[0] = trace ;
      new gxpl_writetrace(remoteHandle, context).execute( doTrace, "BEGIN", pgmName, tempStringArray) ;
      gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
      // gxpl_getgenerator fills in the generator type, and only the exact string Java selects the
      // platform separator below.
      tempStringArray[0] = generatorType ;
      new gxpl_getgenerator(remoteHandle, context).execute( tempStringArray) ;
      gxpl_getdataproviderinfo.this.generatorType = tempStringArray[0] ;
      // For Java, the path uses the runtime separator, for example basePath +
      // Metadata/Interfaces/Customers.xml on a slash-separated system. Any other generator gets
      // fixed backslashes. basePath is joined as is, so it must already end with a separator.
      if ( GXutil.strcmp(generatorType, "Java") == 0 )
      {
         GXFile file = new GXFile();
         xmlName = basePath + "Metadata" + file.getSeparator() + "Interfaces" + file.getSeparator() + dataproviderName + ".xml" ;
      }
      else
      {
         xmlName = basePath + "Metadata\\Interfaces\\" + dataproviderName + ".xml" ;
      }
      tempStringArray[0] = trace ;
      xmlNameArray[0] = xmlName ;
      // The helper may rewrite the path, so the rewritten value replaces xmlName before the
      // file check.
      new gxpl_improvefilepath(remoteHandle, context).execute( doTrace, tempStringArray, xmlNameArray) ;
      gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
      gxpl_getdataproviderinfo.this.xmlName = xmlNameArray[0] ;
      tempStringArray[0] = trace ;
      new gxpl_writetrace(remoteHandle, context).execute( doTrace, "XML PATH = " + xmlName, pgmName, tempStringArray) ;
      gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
      xmlFile.setSource( xmlName );
      if ( xmlFile.exists() )
      {
         tempStringArray[0] = trace ;
         new gxpl_writetrace(remoteHandle, context).execute( doTrace, "THEN If &File.Exists()", pgmName, tempStringArray) ;
         gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
         found = true ;
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Name( dataproviderName );
         xmlReader.open( xmlName );
         fin = false ;
         /* Walk the Parameter elements: the "out" one describes the output SDT, the rest are input parameters */
         while ( ! fin )
         {
            // readType moves to the next Parameter element, and a result of 0 ends the loop. The
            // collection attribute is read on every pass but is stored only for the output
            // element.
            readResult = xmlReader.readType( xmlReader.getElementType(), "Parameter") ;
            isCollection = GXutil.strcmp(xmlReader.getAttributeByName("collection"), "true")==0 ;
            if ( readResult == 0 )
            {
               fin = true ;
            }
            else
            {
               // An accessor of out marks the element that describes the returned structure, so
               // its fields, SDT item and collection flag go into dataproviderInfo. A later out
               // element would overwrite the earlier values.
               if ( GXutil.strcmp(xmlReader.getAttributeByName("accessor"), "out") == 0 )
               {
                  fieldsArray[0] = fields ;
                  sdtItemArray[0] = sdtItem ;
                  new gxpl_readoutputsdt(remoteHandle, context).execute( xmlReader, fieldsArray, sdtItemArray) ;
                  fields = fieldsArray[0] ;
                  sdtItem = sdtItemArray[0] ;
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Fields( fields );
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( sdtItem );
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( isCollection );
               }
               else
               {
                  parameterArray[0] = parameter ;
                  tempStringArray[0] = errDsc ;
                  new gxpl_readparameter(remoteHandle, context).execute( xmlReader, parameterArray, tempStringArray) ;
                  parameter = parameterArray[0] ;
                  errDsc = tempStringArray[0] ;
                  // A non-empty error description from gxpl_readparameter stops parsing. The
                  // message is stored, the parameters gathered so far are cleared, and break
                  // leaves the loop, so the reader is still closed below.
                  if ( GXutil.strcmp(errDsc, "") != 0 )
                  {
                     dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( errDsc );
                     dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().clear();
                     break;
                  }
                  dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(parameter, 0);
               }
            }
         }
         xmlReader.close();
      }
      else
      {
         // A missing file leaves dataproviderInfo as the fresh object from initialize, with no
         // name set, and the caller receives found as false.
         found = false ;
         tempStringArray[0] = trace ;
         new gxpl_writetrace(remoteHandle, context).execute( doTrace, "ELSE If &File.Exists()", pgmName, tempStringArray) ;
         gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
      }
      tempStringArray[0] = trace ;
      new gxpl_writetrace(remoteHandle, context).execute( doTrace, "END", pgmName, tempStringArray) ;
      gxpl_getdataproviderinfo.this.trace = tempStringArray[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Outputs reach the caller only here, after the END trace. dataproviderInfoOut[0] is never
      // null because initialize always creates the object.
      this.traceOut[0] = trace;
      this.dataproviderInfoOut[0] = dataproviderInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Every run builds a new info object plus fresh fields, sdtItem and parameter values. These
      // act as the starting values handed to the reader helpers.
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      generatorType = "" ;
      xmlName = "" ;
      tempStringArray = new String[1] ;
      xmlFile = new GXFile();
      xmlReader = new XMLReader();
      fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      fieldsArray = new GxObjectCollection[1] ;
      sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
      sdtItemArray = new Sdtgxpl_SDTItem[1] ;
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      parameterArray = new Sdtgxpl_Parameter[1] ;
      errDsc = "" ;
      xmlNameArray = new String[1] ;
      // pgmName labels every trace line this procedure writes.
      pgmName = "gxpl_GetDataProviderInfo" ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private int readResult ;
   private String basePath ;
   private String dataproviderName ;
   private String trace ;
   private String pgmName ;
   private String generatorType ;
   private String xmlName ;
   private String[] tempStringArray ;
   private String errDsc ;
   private String[] xmlNameArray ;
   private boolean doTrace ;
   private boolean found ;
   private boolean fin ;
   private boolean isCollection ;
   private GXFile xmlFile ;
   private String[] traceOut ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
   private boolean[] foundOut ;
   private XMLReader xmlReader ;
   private GxObjectCollection fields ;
   private GxObjectCollection[] fieldsArray ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_SDTItem sdtItem ;
   private Sdtgxpl_SDTItem[] sdtItemArray ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_Parameter[] parameterArray ;
}
