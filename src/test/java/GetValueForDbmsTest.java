/*
 * Checks that a procedure turns a typed parameter value into SQL literal text for a named DBMS.
 * Each test builds a parameter with a type code, a collection flag and a value, runs the
 * procedure, and compares the text it returns. One test reads the result through the out-slot
 * call; the others use the returning call through render.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GetValueForDbmsTest
{
   /**
    * Builds a parameter with remote handle -1 and a null context, then returns what executeUdp
    * yields. Only the DB2iSeries tests vary dateDatatype.
    */
   private static String render( String dbms, String dateDatatype, String type, boolean isCollection, String value )
   {
      Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter(-1, null);
      parameter.setgxTv_Sdtgxpl_Parameter_Type( type );
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( isCollection );
      parameter.setgxTv_Sdtgxpl_Parameter_Value( value );
      return new gxpl_getvaluefordbms(-1).executeUdp( dbms, dateDatatype, parameter);
   }

   /**
    * Shorthand for a single value with an empty date datatype.
    */
   private static String render( String dbms, String type, String value )
   {
      return render(dbms, "", type, false, value);
   }

   @Test
   public void writesTheResultIntoTheOutSlot( )
   {
      Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter(-1, null);
      parameter.setgxTv_Sdtgxpl_Parameter_Type( "C" );
      parameter.setgxTv_Sdtgxpl_Parameter_Value( "Ann" );
      // The one-element array is the out slot that execute fills.
      String[] value = {""};
      new gxpl_getvaluefordbms(-1).execute( "MySQL", "", parameter, value);
      assertEquals("'Ann'", value[0]);
   }

   @Test
   public void datesForEveryDbms( )
   {
      // The SQLServer, DB2iSeries and iSeriesNative forms drop the dashes, so 2024-01-31 becomes
      // 20240131.
      assertEquals("CONVERT(DATETIME, '20240131', 112)", render("SQLServer", "D", "2024-01-31"));
      assertEquals("'2024-01-31'", render("MySQL", "D", "2024-01-31"));
      assertEquals("TO_DATE('2024-01-31','YYYY-MM-DD')", render("PostgreSQL", "D", "2024-01-31"));
      assertEquals("TO_DATE('2024-01-31','YYYY-MM-DD')", render("Oracle", "D", "2024-01-31"));
      assertEquals("DATETIME(2024-01-31) YEAR TO DAY", render("Informix", "D", "2024-01-31'"));
      assertEquals("DATE('2024-01-31')", render("DB2 Universal Database", "D", "2024-01-31"));
      // For DB2iSeries the date datatype picks the form: "Character" gives the quoted digits,
      // while "Date" wraps them with six zeros for midnight inside TIMESTAMP.
      assertEquals("'20240131'", render("DB2iSeries", "Character", "D", false, "2024-01-31"));
      assertEquals("DATE(TIMESTAMP('20240131000000'))", render("DB2iSeries", "Date", "D", false, "2024-01-31"));
      assertEquals("'20240131'", render("iSeriesNative", "D", "2024-01-31"));
   }

   @Test
   public void timestampsForEveryDbms( )
   {
      String t = "2024-01-31 10:20:30";
      assertEquals("CONVERT(DATETIME, '2024-01-31 10:20:30', 120)", render("SQLServer", "T", t));
      assertEquals("'2024-01-31 10:20:30'", render("MySQL", "T", t));
      assertEquals("TO_TIMESTAMP('2024-01-31 10:20:30','YYYY-MM-DD HH24:MI:SS')", render("PostgreSQL", "T", t));
      assertEquals("TO_DATE('2024-01-31 10:20:30','YYYY-MM-DD HH24:MI:SS')", render("Oracle", "T", t));
      assertEquals("DATETIME(2024-01-31 10:20:30) YEAR TO SECOND", render("Informix", "T", t));
      // The DB2 forms pack the timestamp into 14 digits, so 2024-01-31 10:20:30 becomes
      // 20240131102030.
      assertEquals("TIMESTAMP('20240131102030')", render("DB2 Universal Database", "T", t));
      assertEquals("TIMESTAMP('20240131102030')", render("DB2iSeries", "T", t));
      assertEquals("TIMESTAMP('20240131102030')", render("iSeriesNative", "T", t));
   }

   @Test
   public void booleansForEveryDbms( )
   {
      // " True " and "TRUE" count as true, but "yes" and the empty string count as false.
      assertEquals("TRUE", render("PostgreSQL", "B", " True "));
      assertEquals("FALSE", render("PostgreSQL", "B", "yes"));
      assertEquals("'t'", render("Informix", "B", "true"));
      assertEquals("'f'", render("Informix", "B", ""));
      assertEquals("1", render("SQLServer", "B", "TRUE"));
      assertEquals("0", render("Oracle", "B", "false"));
   }

   @Test
   public void numbersAndQuoting( )
   {
      // Text that is not a number falls back to a quoted string, as "12a" does.
      assertEquals("-3.5", render("Oracle", "I", "-3.5"));
      assertEquals("'12a'", render("Oracle", "I", "12a"));
      // A comma decimal separator becomes a dot.
      assertEquals("12.50", render("Oracle", "R", "12,50"));
      assertEquals("'1;DROP'", render("Oracle", "R", "1;DROP"));
      // Single quotes are doubled.
      assertEquals("'O''Neil'", render("Oracle", "C", "O'Neil"));
      // An unknown type code gives empty text.
      assertEquals("", render("Oracle", "X", "1"));
   }

   @Test
   public void collectionIsAJsonArrayJoinedInParentheses( )
   {
      // The value is read as a JSON array, and each element is rendered by the item type. The
      // elements are joined with ", " inside parentheses, and text that is not JSON gives "()".
      assertEquals("(1, 2)", render("MySQL", "", "I", true, "[1, 2]"));
      assertEquals("('a', 'b''c')", render("MySQL", "", "C", true, "[\"a\", \"b'c\"]"));
      assertEquals("()", render("MySQL", "", "C", true, "not json"));
   }
}
