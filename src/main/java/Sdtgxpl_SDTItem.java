/*
 * Holds the name of a data provider's output SDT, which gxpl_readoutputsdt takes from the sdt
 * attribute of the out Parameter element.
 */
import com.genexus.ModelContext;

/** The output SDT of a data provider. */
public final  class Sdtgxpl_SDTItem
{
   public Sdtgxpl_SDTItem( int remoteHandle ,
                           ModelContext context )
   {
      gxTv_Sdtgxpl_SDTItem_Name = "" ;
   }

   public String getgxTv_Sdtgxpl_SDTItem_Name( )
   {
      return gxTv_Sdtgxpl_SDTItem_Name ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Name( String value )
   {
      gxTv_Sdtgxpl_SDTItem_Name = value ;
   }

   private String gxTv_Sdtgxpl_SDTItem_Name ;
}
