/*
 * Checks the lookup that decides between query and data provider and reports an error id: 0 on
 * success, -1 for an empty name, -2 when no interface file exists, -3 when reading the parameters
 * fails. The out arrays are fields, and JUnit builds a new instance for each test, so they start
 * fresh every time.
 */
import static org.junit.Assert.*;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetQueryOrDataProviderInfoTest
{
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /**
    * Seeded with T so tests can tell appended lines from the starting text.
    */
   private final String[] trace = {"T\n"};
   private final String[] objectType = {""};
   private final Sdtgxpl_QueryInfo[] queryInfo = new Sdtgxpl_QueryInfo[1];
   private final Sdtgxpl_DataproviderInfo[] dataproviderInfo = new Sdtgxpl_DataproviderInfo[1];
   private final String[] errDsc = {""};

   /**
    * The executeUdp form returns the error id instead of writing it into an array.
    */
   private int describe( String basePath, String objectName, boolean doTrace )
   {
      return new gxpl_getqueryordataproviderinfo(-1).executeUdp( "", basePath, objectName, doTrace, trace, objectType, queryInfo, dataproviderInfo, errDsc);
   }

   @Test
   public void describesTheExampleQuery( )
   {
      // Seeded with 99 so the check for 0 shows execute wrote it.
      int[] errId = {99};
      new gxpl_getqueryordataproviderinfo(-1).execute( "", "example" + File.separator, "OrdersByStatus", false, trace, objectType, queryInfo, dataproviderInfo, errDsc, errId);
      assertEquals(0, errId[0]);
      assertEquals("", errDsc[0]);
      assertEquals("Query", objectType[0]);
      assertEquals("OrdersByStatus", queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Name());
      GxObjectCollection parameters = queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Parameters();
      assertEquals(4, parameters.size());
      assertEquals("Status:C*", GetDataProviderInfoTest.parameter(parameters.elementAt(0)));
      assertEquals("PlacedAfter:T", GetDataProviderInfoTest.parameter(parameters.elementAt(3)));
      assertEquals("T\n", trace[0]);
   }

   @Test
   public void describesTheExampleDataProviderWithItsTrace( )
   {
      assertEquals(0, describe("example" + File.separator, "CustomersByCountry", true));
      assertEquals("DataProvider", objectType[0]);
      assertEquals(2, dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Fields().size());
      // The expected order is the object lookup, then the data provider lookup with its improved
      // path, then the closing END; slashes are replaced so the check holds on any platform.
      assertEquals("T\n"
         + "gxpl_GetQueryOrDataproviderInfo: BEGIN\n"
         + "gxpl_GetQueryOrDataproviderInfo: BEFORE gxpl_GetObjectInfo\n"
         + "gxpl_GetQueryOrDataproviderInfo: AFTER gxpl_GetObjectInfo: Found = true\n"
         + "gxpl_GetQueryOrDataproviderInfo: BEFORE gxpl_GetDataProviderInfo\n"
         + "gxpl_GetDataProviderInfo: BEGIN\n"
         + "gxpl_ImproveFilePath: IMPROVED PATH = example/Metadata/Interfaces/CustomersByCountry.xml\n".replace("/", File.separator)
         + "gxpl_GetDataProviderInfo: XML PATH = example/Metadata/Interfaces/CustomersByCountry.xml\n".replace("/", File.separator)
         + "gxpl_GetDataProviderInfo: THEN If &File.Exists()\n"
         + "gxpl_GetDataProviderInfo: END\n"
         + "gxpl_GetQueryOrDataproviderInfo: AFTER gxpl_GetDataProviderInfo: Found = true\n"
         + "gxpl_GetQueryOrDataproviderInfo: B)ELSE If not &Foundo\n"
         + "gxpl_GetQueryOrDataproviderInfo: END\n", trace[0]);
   }

   @Test
   public void emptyNameIsErrorMinusOne( )
   {
      assertEquals(-1, describe("example" + File.separator, "", true));
      assertEquals("The object name is not assigned", errDsc[0]);
      // The type stays "" on this error.
      assertEquals("", objectType[0]);
      assertTrue(trace[0], trace[0].contains("ErrId = -1, ErrDsc = The object name is not assigned\n"));
   }

   @Test
   public void missingObjectIsErrorMinusTwo( )
   {
      // Orders has no interface file in the example folder.
      assertEquals(-2, describe("example" + File.separator, "Orders", false));
      assertEquals("Orders not found", errDsc[0]);
   }

   @Test
   public void lookupErrorIsErrorMinusThree( ) throws Exception
   {
      // P of type Image makes the query read fail after the type is known.
      String basePath = GetDataProviderInfoTest.writeInterface(folder, "Pictures", "Query", "<Parameter name=\"Id\" type=\"Numeric\"/><Parameter name=\"P\" type=\"Image\"/>");
      assertEquals(-3, describe(basePath, "Pictures", false));
      // The type found before the failure is still returned.
      assertEquals("Query", objectType[0]);
      assertEquals("Parameter P has the type Image, which is not supported", errDsc[0]);
      // Id, read before P, is not kept.
      assertEquals(0, queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Parameters().size());
   }
}
