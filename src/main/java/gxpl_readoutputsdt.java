/*
 * Reads an out Parameter element: its sdt attribute names the output SDT, and each nested Field
 * element becomes an Sdtgxpl_Field with its name and type. The loop advances the shared reader
 * until the Parameter end tag or the end of input, so the caller goes on reading after this
 * element.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

public final  class gxpl_readoutputsdt extends GXProcedure
{
   public gxpl_readoutputsdt( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Reads the out Parameter that aP0 is on: its sdt into a new item in aP2[0] and its Field
    * children into a new collection in aP1[0]. The reader is left on the Parameter's end tag.
    */
   public void execute( XMLReader aP0 ,
                        GxObjectCollection[] aP1 ,
                        Sdtgxpl_SDTItem[] aP2 )
   {
      gxpl_readoutputsdt.this.reader = aP0;
      gxpl_readoutputsdt.this.fieldsOut = aP1;
      gxpl_readoutputsdt.this.sdtItemOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Read before the loop, while the reader still sits on the Parameter start tag.
      sdtItem.setgxTv_Sdtgxpl_SDTItem_Name( reader.getAttributeByName("sdt") );
      while ( reader.read() != 0 && ! ( reader.getNodeType() == reader.getEndTagType() && GXutil.strcmp(reader.getName(), "Parameter") == 0 ) )
      {
         // Other nodes, such as text or Field end tags, are passed over.
         if ( reader.getNodeType() == reader.getElementType() && GXutil.strcmp(reader.getName(), "Field") == 0 )
         {
            // A new object per Field, so the collection does not hold one object several times.
            field = new Sdtgxpl_Field(remoteHandle, context);
            field.setgxTv_Sdtgxpl_Field_Name( reader.getAttributeByName("name") );
            field.setgxTv_Sdtgxpl_Field_Type( reader.getAttributeByName("type") );
            fields.add(field, 0);
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.fieldsOut[0] = fields;
      this.sdtItemOut[0] = sdtItem;
      exitApplication();
   }

   public void initialize( )
   {
      fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
   }

   private XMLReader reader ;
   private GxObjectCollection fields ;
   private GxObjectCollection[] fieldsOut ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_SDTItem sdtItem ;
   private Sdtgxpl_SDTItem[] sdtItemOut ;
}
