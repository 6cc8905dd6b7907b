/*
 * Checks the data provider lookup against the example interface files and against files written
 * into a temporary folder. It covers the found flag, the trace staying untouched when tracing is
 * off, the code of each supported type, output fields and SDT, a missing file, and an unsupported
 * type. writeInterface and parameter are static so the query tests can reuse them.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetDataProviderInfoTest
{
   /**
    * JUnit gives each test a new empty folder and deletes it afterwards.
    */
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /** Writes Metadata/Interfaces/<name>.xml under the temporary folder and returns its base path. */
   static String writeInterface( TemporaryFolder folder, String name, String type, String parameters ) throws Exception
   {
      File interfaces = new File(folder.getRoot(), "Metadata/Interfaces");
      interfaces.mkdirs();
      // For name Blob and type DataProvider this writes Blob.xml holding <Object name="Blob"
      // type="DataProvider"> around the given Parameter elements.
      Files.writeString(new File(interfaces, name + ".xml").toPath(), "<Object name=\"" + name + "\" type=\"" + type + "\">" + parameters + "</Object>");
      return folder.getRoot().getPath() + File.separator;
   }

   /**
    * Renders a parameter as name:code with a trailing star for a collection, for example "C:C*"
    * for a collection of Character.
    */
   static String parameter( Object item )
   {
      Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)item;
      return parameter.getgxTv_Sdtgxpl_Parameter_Name() + ":" + parameter.getgxTv_Sdtgxpl_Parameter_Type() + (parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() ? "*" : "");
   }

   @Test
   public void describesTheExampleDataProvider( )
   {
      // Seeded with text so the later check proves nothing was appended with tracing off.
      String[] trace = {"before\n"};
      Sdtgxpl_DataproviderInfo[] info = new Sdtgxpl_DataproviderInfo[1];
      boolean[] found = {false};
      // The relative path needs the example folder to be reachable from the working directory.
      new gxpl_getdataproviderinfo(-1).execute( "example" + File.separator, "CustomersByCountry", false, trace, info, found);
      assertTrue(found[0]);
      assertEquals("before\n", trace[0]);
      assertEquals("CustomersByCountry", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Name());
      GxObjectCollection parameters = info[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters();
      assertEquals(2, parameters.size());
      assertEquals("CountryId:I", parameter(parameters.elementAt(0)));
      assertEquals("Since:D", parameter(parameters.elementAt(1)));
      GxObjectCollection fields = info[0].getgxTv_Sdtgxpl_DataproviderInfo_Fields();
      assertEquals(2, fields.size());
      assertEquals("CustomerName", ((Sdtgxpl_Field)fields.elementAt(1)).getgxTv_Sdtgxpl_Field_Name());
      assertEquals("Character", ((Sdtgxpl_Field)fields.elementAt(1)).getgxTv_Sdtgxpl_Field_Type());
      assertEquals("Customer", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt().getgxTv_Sdtgxpl_SDTItem_Name());
      assertTrue(info[0].getgxTv_Sdtgxpl_DataproviderInfo_Iscollection());
      assertEquals("", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Errdsc());
   }

   @Test
   public void missingFileIsNotFoundAndTraced( )
   {
      String[] trace = {""};
      Sdtgxpl_DataproviderInfo[] info = new Sdtgxpl_DataproviderInfo[1];
      // executeUdp returns the found flag, but still hands back an info object with an empty name.
      assertFalse(new gxpl_getdataproviderinfo(-1).executeUdp( folder.getRoot().getPath() + File.separator, "Missing", true, trace, info));
      assertEquals("", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Name());
      assertTrue(trace[0], trace[0].startsWith("gxpl_GetDataProviderInfo: BEGIN\n"));
      assertTrue(trace[0], trace[0].contains("Missing.xml\ngxpl_GetDataProviderInfo: ELSE If &File.Exists()\ngxpl_GetDataProviderInfo: END\n"));
   }

   @Test
   public void mapsEveryTypeAndReadsOnAfterTheOutParameter( ) throws Exception
   {
      // The out parameter comes first to show that reading resumes after its end tag and that it
      // is left out of the parameter list.
      String basePath = writeInterface(folder, "AllTypes", "DataProvider",
         "<Parameter name=\"Out\" accessor=\"out\" collection=\"false\" sdt=\"Row\"><Field name=\"F\" type=\"Date\"/></Parameter>"
         + "<Parameter name=\"N\" type=\"Numeric\"/><Parameter name=\"N0\" type=\"Numeric\" decimals=\"0\"/>"
         + "<Parameter name=\"N2\" type=\"Numeric\" decimals=\"2\"/><Parameter name=\"C\" type=\"Character\" collection=\"true\"/>"
         + "<Parameter name=\"V\" type=\"VarChar\"/><Parameter name=\"L\" type=\"LongVarChar\"/><Parameter name=\"D\" type=\"Date\"/>"
         + "<Parameter name=\"T\" type=\"DateTime\"/><Parameter name=\"B\" type=\"Boolean\"/>");
      Sdtgxpl_DataproviderInfo[] info = new Sdtgxpl_DataproviderInfo[1];
      assertTrue(new gxpl_getdataproviderinfo(-1).executeUdp( basePath, "AllTypes", false, new String[] {""}, info));
      GxObjectCollection parameters = info[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters();
      StringBuilder codes = new StringBuilder();
      for ( int i = 0; i < parameters.size(); i++ )
      {
         codes.append(parameter(parameters.elementAt(i))).append(' ');
      }
      // N without decimals and N0 with 0 both give I, N2 gives R, and the three character types
      // give C.
      assertEquals("N:I N0:I N2:R C:C* V:C L:C D:D T:T B:B ", codes.toString());
      // The one Field of the out parameter.
      assertEquals(1, info[0].getgxTv_Sdtgxpl_DataproviderInfo_Fields().size());
      assertEquals("Row", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt().getgxTv_Sdtgxpl_SDTItem_Name());
      assertFalse(info[0].getgxTv_Sdtgxpl_DataproviderInfo_Iscollection());
   }

   @Test
   public void unsupportedTypeKeepsTheErrorAndEmptiesTheList( ) throws Exception
   {
      String basePath = writeInterface(folder, "Blob", "DataProvider",
         "<Parameter name=\"Id\" type=\"Numeric\"/><Parameter name=\"Picture\" type=\"Image\"/><Parameter name=\"Name\" type=\"Character\"/>");
      Sdtgxpl_DataproviderInfo[] info = new Sdtgxpl_DataproviderInfo[1];
      // An unsupported type still counts as found; the error is reported inside the info object.
      assertTrue(new gxpl_getdataproviderinfo(-1).executeUdp( basePath, "Blob", false, new String[] {""}, info));
      assertEquals("Parameter Picture has the type Image, which is not supported", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Errdsc());
      // Id, read before Picture, is dropped too.
      assertEquals(0, info[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters().size());
   }
}
