/*
 * Holds the name and type text of one output field, both read from the attributes of a Field
 * element by gxpl_readoutputsdt; the type stays the file's text, such as Character, not a
 * one-letter code.
 */
import com.genexus.ModelContext;

/** A field of a data provider's output SDT. */
public final  class Sdtgxpl_Field
{
   public Sdtgxpl_Field( int remoteHandle ,
                         ModelContext context )
   {
      gxTv_Sdtgxpl_Field_Name = "" ;
      gxTv_Sdtgxpl_Field_Type = "" ;
   }

   public String getgxTv_Sdtgxpl_Field_Name( )
   {
      return gxTv_Sdtgxpl_Field_Name ;
   }

   public void setgxTv_Sdtgxpl_Field_Name( String value )
   {
      gxTv_Sdtgxpl_Field_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Type( )
   {
      return gxTv_Sdtgxpl_Field_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Type = value ;
   }

   private String gxTv_Sdtgxpl_Field_Name ;
   private String gxTv_Sdtgxpl_Field_Type ;
}
