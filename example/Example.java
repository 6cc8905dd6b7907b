/*
 * Example caller: describes an object of the metadata under <basePath> and renders the given values
 * as SQL literals of <dbms>.
 * Usage: Example <basePath> <objectName> [<dbms> <name>=<value>...]
 */
public class Example
{
   public static void main( String[] args )
   {
      // Each one-element array is an out parameter that the call fills; trace starts empty so the
      // final print shows only lines from this run.
      String[] trace = {""};
      String[] objectType = {""};
      Sdtgxpl_QueryInfo[] queryInfo = new Sdtgxpl_QueryInfo[1];
      Sdtgxpl_DataproviderInfo[] dataproviderInfo = new Sdtgxpl_DataproviderInfo[1];
      String[] errDsc = {""};
      // Returns the error id, with its text in errDsc[0], and true turns tracing on. args[0] is
      // joined straight onto Metadata, so it must end with a separator, as the tests pass
      // "example" plus the separator.
      int errId = new gxpl_getqueryordataproviderinfo(-1).executeUdp( "", args[0], args[1], true, trace, objectType, queryInfo, dataproviderInfo, errDsc);
      System.out.println("ErrId " + errId + ": " + errDsc[0]);
      System.out.println("Type: " + objectType[0]);
      // Any type other than Query is read as a data provider, so the parameters then come from
      // dataproviderInfo.
      boolean isQuery = objectType[0].equals("Query");
      GxObjectCollection parameters = isQuery ? queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Parameters() : dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters();
      for ( int i = 0; i < parameters.size(); i++ )
      {
         Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)parameters.elementAt(i);
         System.out.println("Parameter " + parameter.getgxTv_Sdtgxpl_Parameter_Name() + " " + parameter.getgxTv_Sdtgxpl_Parameter_Type() + (parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() ? " (collection)" : ""));
      }
      if ( ! isQuery )
      {
         GxObjectCollection fields = dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Fields();
         System.out.println("Output " + dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt().getgxTv_Sdtgxpl_SDTItem_Name() + (dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Iscollection() ? " (collection)" : ""));
         for ( int i = 0; i < fields.size(); i++ )
         {
            Sdtgxpl_Field field = (Sdtgxpl_Field)fields.elementAt(i);
            System.out.println("Field " + field.getgxTv_Sdtgxpl_Field_Name() + " " + field.getgxTv_Sdtgxpl_Field_Type());
         }
      }
      // Arguments from index 3 on are name=value pairs for the dbms in args[2]; a name that
      // matches no parameter prints nothing.
      for ( int a = 3; a < args.length; a++ )
      {
         String name = args[a].substring(0, args[a].indexOf('='));
         for ( int i = 0; i < parameters.size(); i++ )
         {
            Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)parameters.elementAt(i);
            if ( parameter.getgxTv_Sdtgxpl_Parameter_Name().equals(name) )
            {
               // The value is everything after the first '=': "Id=a=b" gives name Id and value
               // a=b.
               parameter.setgxTv_Sdtgxpl_Parameter_Value( args[a].substring(name.length() + 1) );
               // The whole parameter is passed, so its value is set on it first.
               System.out.println(args[2] + " " + name + " = " + new gxpl_getvaluefordbms(-1).executeUdp( args[2], "", parameter));
            }
         }
      }
      System.out.print("Trace:\n" + trace[0]);
   }
}
