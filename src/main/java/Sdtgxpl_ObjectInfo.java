/*
 * Holds an object's name and the type attribute of its Object element, as gxpl_getobjectinfo reads
 * them; both stay "" when the interface file does not exist, since the constructor sets them empty
 * and the reader skips the fill.
 */
import com.genexus.ModelContext;

/** An object found in the metadata: its name and type (Query, DataProvider). */
public final  class Sdtgxpl_ObjectInfo
{
   public Sdtgxpl_ObjectInfo( int remoteHandle ,
                              ModelContext context )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Name( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Name( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Type( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Type( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   private String gxTv_Sdtgxpl_ObjectInfo_Name ;
   private String gxTv_Sdtgxpl_ObjectInfo_Type ;
}
