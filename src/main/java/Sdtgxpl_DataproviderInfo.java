/*
 * Holds what the interface file says about a data provider: its name, input parameters as a
 * collection of Sdtgxpl_Parameter, output fields as a collection of Sdtgxpl_Field, the output SDT,
 * whether the output is a collection, and an error text. Readers fill one instance through the
 * setters and through the collections the getters return, and callers read it back through the
 * getters. The constructor sets all six members, so a caller that gets an instance for a missing
 * file still sees empty strings and empty collections rather than nulls.
 */
import com.genexus.ModelContext;

/** A data provider as its interface file describes it: input parameters, output fields and output SDT. */
public final  class Sdtgxpl_DataproviderInfo
{
   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = "" ;
      // The element name and namespace given here are the same ones Sdtgxpl_QueryInfo and
      // gxpl_readoutputsdt use for these item types.
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle) ;
      gxTv_Sdtgxpl_DataproviderInfo_Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle) ;
      gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = new Sdtgxpl_SDTItem(remoteHandle, context) ;
      gxTv_Sdtgxpl_DataproviderInfo_Iscollection = false ;
      // "" means no error; the tests expect the unsupported-type message here together with an
      // empty parameter list.
      gxTv_Sdtgxpl_DataproviderInfo_Errdsc = "" ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Name( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Name( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Fields( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Fields = value ;
   }

   public Sdtgxpl_SDTItem getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( Sdtgxpl_SDTItem value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = value ;
   }

   public boolean getgxTv_Sdtgxpl_DataproviderInfo_Iscollection( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Iscollection = value ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Errdsc = value ;
   }

   private String gxTv_Sdtgxpl_DataproviderInfo_Name ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   private Sdtgxpl_SDTItem gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   private boolean gxTv_Sdtgxpl_DataproviderInfo_Iscollection ;
   private String gxTv_Sdtgxpl_DataproviderInfo_Errdsc ;
}
