/*
 * Holds one input parameter: its name, its one-letter type code, whether it is a collection, and a
 * value text. gxpl_readparameter fills the first three from a Parameter element and resets the
 * value to ""; a caller sets the value before rendering the parameter.
 */
import com.genexus.ModelContext;

/** An input parameter: Type is the one-letter code of gxpl_getvaluefordbms (I, R, B, C, D, T). */
public final  class Sdtgxpl_Parameter
{
   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
      gxTv_Sdtgxpl_Parameter_Name = "" ;
      // Stays "" when gxpl_readparameter finds no code for the file's type.
      gxTv_Sdtgxpl_Parameter_Type = "" ;
      // gxpl_readparameter sets it only for a collection attribute of exactly "true".
      gxTv_Sdtgxpl_Parameter_Iscollection = false ;
      gxTv_Sdtgxpl_Parameter_Value = "" ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( )
   {
      return gxTv_Sdtgxpl_Parameter_Name ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Name( String value )
   {
      gxTv_Sdtgxpl_Parameter_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Type( )
   {
      return gxTv_Sdtgxpl_Parameter_Type ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Type( String value )
   {
      gxTv_Sdtgxpl_Parameter_Type = value ;
   }

   public boolean getgxTv_Sdtgxpl_Parameter_Iscollection( )
   {
      return gxTv_Sdtgxpl_Parameter_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_Parameter_Iscollection = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Value( )
   {
      return gxTv_Sdtgxpl_Parameter_Value ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Value( String value )
   {
      gxTv_Sdtgxpl_Parameter_Value = value ;
   }

   private String gxTv_Sdtgxpl_Parameter_Name ;
   private String gxTv_Sdtgxpl_Parameter_Type ;
   private boolean gxTv_Sdtgxpl_Parameter_Iscollection ;
   private String gxTv_Sdtgxpl_Parameter_Value ;
}
