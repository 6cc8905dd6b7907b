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

  public boolean executeUdp( String aP0 ,
                             String aP1 ,
                             boolean aP2 ,
                             String[] aP3 ,
                             Sdtgxpl_DataproviderInfo[] aP4 )
  {
     // A fresh one-element holder receives the found flag, so the caller gets it as the return
     // value and no array of its own is needed.
     gxpl_getdataproviderinfo.this.aP5 = new boolean[] {false};
     execute_int(aP0, aP1, aP2, aP3, aP4, gxpl_getdataproviderinfo.this.aP5);
     return gxpl_getdataproviderinfo.this.aP5[0];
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

   private void execute_int( String aP0 ,
                             String aP1 ,
                             boolean aP2 ,
                             String[] aP3 ,
                             Sdtgxpl_DataproviderInfo[] aP4 ,
                             boolean[] aP5 )
   {
      gxpl_getdataproviderinfo.this.AV8BasePath = aP0;
      this.AV12DataproviderName = aP1;
      this.AV24DoTrace = aP2;
      // The trace text is both input and output. Each trace call may extend it, and cleanup writes
      // the final text back into aP3[0].
      this.AV23TRACE = aP3[0];
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Single-element arrays act as in/out parameters. The value is copied in before each call
      // and copied back after it, or the callee's change is lost.
      GXv_char1[0] = AV23TRACE ;
      new gxpl_writetrace(remoteHandle, context).execute( AV24DoTrace, "BEGIN", AV28Pgmname, GXv_char1) ;
      gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char1[0] ;
      GXt_char2 = AV25GeneratorType ;
      GXv_char1[0] = GXt_char2 ;
      new gxpl_getgenerator(remoteHandle, context).execute( GXv_char1) ;
      GXt_char2 = GXv_char1[0] ;
      gxpl_getdataproviderinfo.this.AV25GeneratorType = GXt_char2 ;
      // Only the Java generator builds the path with the platform separator. Any other generator
      // value gets fixed backslashes.
      if ( GXutil.strcmp(AV25GeneratorType, "Java") == 0 )
      {
         GXFile file = new GXFile();
         AV20XMLName = AV8BasePath + "Metadata" + file.getSeparator() + "Interfaces" + file.getSeparator() + AV12DataproviderName + ".xml" ;
      }
      else
      {
         AV20XMLName = AV8BasePath + "Metadata\\Interfaces\\" + AV12DataproviderName + ".xml" ;
      }
      GXv_char1[0] = AV23TRACE ;
      GXv_char3[0] = AV20XMLName ;
      // The helper may rewrite the path, so the rewritten value replaces AV20XMLName before the
      // file check.
      new gxpl_improvefilepath(remoteHandle, context).execute( AV24DoTrace, GXv_char1, GXv_char3) ;
      gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char1[0] ;
      gxpl_getdataproviderinfo.this.AV20XMLName = GXv_char3[0] ;
      GXv_char3[0] = AV23TRACE ;
      new gxpl_writetrace(remoteHandle, context).execute( AV24DoTrace, "XML PATH = " + AV20XMLName, AV28Pgmname, GXv_char3) ;
      gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char3[0] ;
      AV15File.setSource( AV20XMLName );
      if ( AV15File.exists() )
      {
         GXv_char3[0] = AV23TRACE ;
         new gxpl_writetrace(remoteHandle, context).execute( AV24DoTrace, "THEN If &File.Exists()", AV28Pgmname, GXv_char3) ;
         gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char3[0] ;
         AV10Found = true ;
         AV11DataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Name( AV12DataproviderName );
         AV21XMLReader.open( AV20XMLName );
         AV16Fin = false ;
         /* Walk the Parameter elements: the "out" one describes the output SDT, the rest are input parameters */
         while ( ! AV16Fin )
         {
            // A zero result means no further Parameter element, which ends the loop.
            AV18nReturn = AV21XMLReader.readType( AV21XMLReader.getElementType(), "Parameter") ;
            // The flag is read for every element but only stored for the "out" parameter.
            AV17IsCollection = GXutil.strcmp(AV21XMLReader.getAttributeByName("collection"), "true")==0 ;
            if ( AV18nReturn == 0 )
            {
               AV16Fin = true ;
            }
            else
            {
               // Each "out" parameter overwrites the fields, output SDT and collection flag, so
               // only the last one counts.
               if ( GXutil.strcmp(AV21XMLReader.getAttributeByName("accessor"), "out") == 0 )
               {
                  GXv_objcol_Sdtgxpl_Field4[0] = AV14Fields ;
                  GXv_Sdtgxpl_SDTItem5[0] = AV22SDTItem ;
                  new gxpl_readoutputsdt(remoteHandle, context).execute( AV21XMLReader, GXv_objcol_Sdtgxpl_Field4, GXv_Sdtgxpl_SDTItem5) ;
                  AV14Fields = GXv_objcol_Sdtgxpl_Field4[0] ;
                  AV22SDTItem = GXv_Sdtgxpl_SDTItem5[0] ;
                  AV11DataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Fields( AV14Fields );
                  AV11DataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( AV22SDTItem );
                  AV11DataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( AV17IsCollection );
               }
               else
               {
                  GXv_Sdtgxpl_Parameter6[0] = AV19Parameter ;
                  GXv_char3[0] = AV13ErrDsc ;
                  new gxpl_readparameter(remoteHandle, context).execute( AV21XMLReader, GXv_Sdtgxpl_Parameter6, GXv_char3) ;
                  AV19Parameter = GXv_Sdtgxpl_Parameter6[0] ;
                  AV13ErrDsc = GXv_char3[0] ;
                  // The first parameter error is recorded, the parameters gathered so far are
                  // dropped, and reading stops. Found stays true in this case.
                  if ( GXutil.strcmp(AV13ErrDsc, "") != 0 )
                  {
                     AV11DataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( AV13ErrDsc );
                     AV11DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().clear();
                     if (true) break;
                  }
                  AV11DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(AV19Parameter, 0);
               }
            }
         }
         // This still runs after the break, because the break leaves only the loop.
         AV21XMLReader.close();
      }
      else
      {
         // When the file is missing, the result is the empty object created in initialize, with no
         // name set.
         AV10Found = false ;
         GXv_char3[0] = AV23TRACE ;
         new gxpl_writetrace(remoteHandle, context).execute( AV24DoTrace, "ELSE If &File.Exists()", AV28Pgmname, GXv_char3) ;
         gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char3[0] ;
      }
      GXv_char3[0] = AV23TRACE ;
      new gxpl_writetrace(remoteHandle, context).execute( AV24DoTrace, "END", AV28Pgmname, GXv_char3) ;
      gxpl_getdataproviderinfo.this.AV23TRACE = GXv_char3[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Outputs reach the caller only here, after the END trace. aP4[0] is never null because
      // initialize always creates the object.
      this.aP3[0] = AV23TRACE;
      this.aP4[0] = AV11DataproviderInfo;
      this.aP5[0] = AV10Found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV11DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      AV28Pgmname = "" ;
      AV25GeneratorType = "" ;
      AV20XMLName = "" ;
      GXv_char1 = new String[1] ;
      GXt_char2 = "" ;
      AV15File = new GXFile();
      AV21XMLReader = new XMLReader();
      AV14Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      GXv_objcol_Sdtgxpl_Field4 = new GxObjectCollection[1] ;
      AV22SDTItem = new Sdtgxpl_SDTItem(remoteHandle, context);
      GXv_Sdtgxpl_SDTItem5 = new Sdtgxpl_SDTItem[1] ;
      AV19Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      GXv_Sdtgxpl_Parameter6 = new Sdtgxpl_Parameter[1] ;
      AV13ErrDsc = "" ;
      GXv_char3 = new String[1] ;
      // The program name tags every trace line written by this procedure.
      AV28Pgmname = "gxpl_GetDataProviderInfo" ;
      AV28Pgmname = "gxpl_GetDataProviderInfo" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV18nReturn ;
   private String AV8BasePath ;
   private String AV12DataproviderName ;
   private String AV23TRACE ;
   private String AV28Pgmname ;
   private String AV25GeneratorType ;
   private String AV20XMLName ;
   private String[] GXv_char1 ;
   private String GXt_char2 ;
   private String AV13ErrDsc ;
   private String[] GXv_char3 ;
   private boolean AV24DoTrace ;
   private boolean AV10Found ;
   private boolean AV16Fin ;
   private boolean AV17IsCollection ;
   private GXFile AV15File ;
   private String[] aP3 ;
   private Sdtgxpl_DataproviderInfo[] aP4 ;
   private boolean[] aP5 ;
   private XMLReader AV21XMLReader ;
   private GxObjectCollection AV14Fields ;
   private GxObjectCollection[] GXv_objcol_Sdtgxpl_Field4 ;
   private Sdtgxpl_DataproviderInfo AV11DataproviderInfo ;
   private Sdtgxpl_SDTItem AV22SDTItem ;
   private Sdtgxpl_SDTItem[] GXv_Sdtgxpl_SDTItem5 ;
   private Sdtgxpl_Parameter AV19Parameter ;
   private Sdtgxpl_Parameter[] GXv_Sdtgxpl_Parameter6 ;
}
