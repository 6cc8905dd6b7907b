/*
 * Holds a query's name, its input parameters as a collection of Sdtgxpl_Parameter, and an error
 * text. gxpl_getqueryinfo fills it; when a parameter type has no code it stores that first message
 * in Errdsc and clears the parameter list, so a non-empty Errdsc comes with an empty list.
 */
import com.genexus.ModelContext;

/** A query as its interface file describes it: its input parameters. */
public final  class Sdtgxpl_QueryInfo
{
   public Sdtgxpl_QueryInfo( int remoteHandle ,
                             ModelContext context )
   {
      gxTv_Sdtgxpl_QueryInfo_Name = "" ;
      gxTv_Sdtgxpl_QueryInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle) ;
      // "" here means no parameter error was stored.
      gxTv_Sdtgxpl_QueryInfo_Errdsc = "" ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Name( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Name( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Name = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_QueryInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_QueryInfo_Parameters = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Errdsc = value ;
   }

   private String gxTv_Sdtgxpl_QueryInfo_Name ;
   private GxObjectCollection gxTv_Sdtgxpl_QueryInfo_Parameters ;
   private String gxTv_Sdtgxpl_QueryInfo_Errdsc ;
}
