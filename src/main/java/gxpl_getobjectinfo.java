/*
 * Tells whether an object's interface file exists under a base path and, if so, reads the type
 * attribute of its Object element. execute stores the arguments in fields, initialize creates a
 * fresh result and reader, privateExecute does the lookup, and cleanup writes the result and found
 * flag to the caller's arrays, so both are set whether or not the file exists.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

public final  class gxpl_getobjectinfo extends GXProcedure
{
   public gxpl_getobjectinfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP4[0] tells whether the interface file of object aP2 exists under aP1; then aP3[0] gets its
    * name and the type of its Object element. The file lookup needs no namespace (aP0).
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_ObjectInfo[] aP3 ,
                        boolean[] aP4 )
   {
      gxpl_getobjectinfo.this.basePath = aP1;
      gxpl_getobjectinfo.this.objectName = aP2;
      gxpl_getobjectinfo.this.objectInfoOut = aP3;
      gxpl_getobjectinfo.this.foundOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The base path is joined without a separator: "example/" and Orders give
      // example/Metadata/Interfaces/Orders.xml, while "example" would give exampleMetadata.
      xmlName = basePath + "Metadata" + file.getSeparator() + "Interfaces" + file.getSeparator() + objectName + ".xml" ;
      file.setSource( xmlName );
      found = file.exists() ;
      if ( found )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Name( objectName );
         xmlReader.open( xmlName );
         // Moves the reader to the Object element, so the attribute read next comes from it.
         xmlReader.readType( xmlReader.getElementType(), "Object");
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type( xmlReader.getAttributeByName("type") );
         xmlReader.close();
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.objectInfoOut[0] = objectInfo;
      this.foundOut[0] = found;
      exitApplication();
   }

   public void initialize( )
   {
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      xmlName = "" ;
      file = new GXFile();
      xmlReader = new XMLReader();
   }

   private String basePath ;
   private String objectName ;
   private String xmlName ;
   private boolean found ;
   private boolean[] foundOut ;
   private GXFile file ;
   private XMLReader xmlReader ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] objectInfoOut ;
}
