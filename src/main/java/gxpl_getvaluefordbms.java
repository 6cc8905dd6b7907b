/*
 * Turns a parameter's value into SQL literal text suited to the database named by dbms. The value
 * is first split into a list: a collection parameter's value is parsed as JSON, otherwise it
 * becomes a single entry. Each entry is converted by the routine chosen from the parameter's
 * one-letter type, and the results are joined into a parenthesised, comma-separated list for
 * collections or returned alone otherwise. The entry points store the arguments, run initialize
 * and privateExecute, and cleanup copies the result into valueOutArray[0].
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getvaluefordbms extends GXProcedure
{
   public gxpl_getvaluefordbms( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_getvaluefordbms.class ), "" );
   }

   public gxpl_getvaluefordbms( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle ,  context, "") ;
   }

   /**
    * Returns the literal directly using its own holder, whereas execute writes it into the
    * caller's aP3[0].
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_Parameter aP2 )
   {
      gxpl_getvaluefordbms.this.dbms = aP0;
      gxpl_getvaluefordbms.this.db2iSeriesDateDatatype = aP1;
      gxpl_getvaluefordbms.this.parameter = aP2;
      gxpl_getvaluefordbms.this.valueOutArray = new String[] {""};
      initialize();
      privateExecute();
      return valueOutArray[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_Parameter aP2 ,
                        String[] aP3 )
   {
      gxpl_getvaluefordbms.this.dbms = aP0;
      gxpl_getvaluefordbms.this.db2iSeriesDateDatatype = aP1;
      gxpl_getvaluefordbms.this.parameter = aP2;
      gxpl_getvaluefordbms.this.valueOutArray = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A collection parameter's value is parsed from JSON text; for example a JSON array of two
      // strings yields two entries, each converted in turn below.
      valuesIn.clear();
      if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
      {
         valuesIn.fromJSonString(parameter.getgxTv_Sdtgxpl_Parameter_Value());
      }
      else
      {
         valuesIn.add(parameter.getgxTv_Sdtgxpl_Parameter_Value(), 0);
      }
      valuesOut.clear();
      // loopIndex is 1-based, hence elementAt(-1+loopIndex) to reach the 0-based collection.
      loopIndex = 1;
      while ( loopIndex <= valuesIn.size() )
      {
         valueIn = (String)valuesIn.elementAt(-1+loopIndex);
         if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "I") == 0 )
         {
            integerValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "R") == 0 )
         {
            numericValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "B") == 0 )
         {
            booleanValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "C") == 0 )
         {
            characterValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "D") == 0 )
         {
            dateValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "T") == 0 )
         {
            datetimeValue();
            if ( returnInSub )
            {
               cleanup();
               return;
            }
         }
         else
         {
            // An unrecognised type letter yields an empty literal for that entry rather than an
            // error.
            valueOut = "" ;
         }
         valuesOut.add(valueOut, 0);
         loopIndex = loopIndex+1 ;
      }
      if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
      {
         value = "" ;
         loopIndex2 = 1;
         while ( loopIndex2 <= valuesOut.size() )
         {
            valueOut = (String)valuesOut.elementAt(-1+loopIndex2);
            // The separator is added only once value is non-empty, so entries a and b of type C
            // give 'a', 'b', which becomes ('a', 'b') after wrapping.
            value = value + (GXutil.strcmp(value, "")==0 ? "" : ", ") + valueOut ;
            loopIndex2 = loopIndex2+1 ;
         }
         // An empty collection gives ().
         value = "(" + value + ")" ;
      }
      else
      {
         // A non-collection input always has exactly one entry, added above, so index 0 exists.
         value = (String)valuesOut.elementAt(0) ;
      }
      cleanup();
   }

   /**
    * No comma conversion happens here, so 1,5 fails the number pattern and is emitted quoted as
    * '1,5'.
    */
   public void integerValue( )
   {
      /* Integer: value is used as is when it is a plain number */
      valueOut = numberLiteral( valueIn) ;
   }

   /**
    * Turns 1,5 into 1.5, which passes the number pattern and is emitted unquoted.
    */
   public void numericValue( )
   {
      /* Numeric: decimal comma becomes a point */
      valueOut = numberLiteral( GXutil.strReplace( valueIn, ",", ".")) ;
   }

   /**
    * Returns the text unchanged when its trimmed form is a plain decimal number, optionally signed
    * and with an exponent, such as -3.5, .5, 5. or 1e10; anything else is quoted with single
    * quotes doubled, so abc becomes 'abc'. The trim applies only to the test, so surrounding
    * spaces stay in the returned text.
    */
   private static String numberLiteral( String number )
   {
      if ( number.trim().matches("[+-]?([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][+-]?[0-9]+)?") )
      {
         return number ;
      }
      return "'"+GXutil.strReplace( number, "'", "''")+"'" ;
   }

   /**
    * Keeps only digits, spaces, colons, dots and hyphens, so quotes and letters in the input never
    * reach the generated DATETIME(...) expression.
    */
   private static String informixDatetime( String datetime )
   {
      return datetime.replaceAll("[^0-9 :.\\-]", "") ;
   }

   /**
    * Only a value that trims and lowercases to true counts as true, so TRUE and " true " both do;
    * any other text, including an empty one, gives the false form.
    */
   public void booleanValue( )
   {
      /* Boolean literal in the form the DBMS expects */
      if ( GXutil.strcmp(dbms, "PostgreSQL") == 0 )
      {
         valueOut = GXutil.strcmp(GXutil.trim( GXutil.lower( valueIn)), "true") == 0 ? "TRUE" : "FALSE" ;
      }
      else if ( GXutil.strcmp(dbms, "Informix") == 0 )
      {
         valueOut = GXutil.strcmp(GXutil.trim( GXutil.lower( valueIn)), "true") == 0 ? "\'t\'" : "\'f\'" ;
      }
      else
      {
         valueOut = GXutil.strcmp(GXutil.trim( GXutil.lower( valueIn)), "true") == 0 ? "1" : "0" ;
      }
   }

   /**
    * Doubling quotes keeps the value inside one literal: it's becomes 'it''s'.
    */
   public void characterValue( )
   {
      /* Character: quoted, with embedded quotes doubled */
      valueOut = "'"+GXutil.strReplace( valueIn, "'", "''")+"'" ;
   }

   /**
    * The input is expected as year-month-day with hyphens; quotes are doubled first, and the
    * compact form drops the hyphens, so YYYY-MM-DD becomes YYYYMMDD for the styles that want it.
    */
   public void dateValue( )
   {
      /* Date literal for the DBMS */
      dateWithSeparators = GXutil.strReplace( valueIn, "'", "''") ;
      dateWithoutSeparators = GXutil.strReplace( dateWithSeparators, "-", "") ;
      if ( GXutil.strcmp(dbms, "SQLServer") == 0 )
      {
         valueOut = "CONVERT(DATETIME, \'"+dateWithoutSeparators+"\', 112)" ;
      }
      else if ( GXutil.strcmp(dbms, "MySQL") == 0 )
      {
         valueOut = "\'"+dateWithSeparators+"\'" ;
      }
      else if ( GXutil.strcmp(dbms, "PostgreSQL") == 0 )
      {
         valueOut = "TO_DATE(\'"+dateWithSeparators+"\',\'YYYY-MM-DD\')" ;
      }
      else if ( GXutil.strcmp(dbms, "Oracle") == 0 )
      {
         valueOut = "TO_DATE(\'"+dateWithSeparators+"\',\'YYYY-MM-DD\')" ;
      }
      else if ( GXutil.strcmp(dbms, "Informix") == 0 )
      {
         // This branch uses the filtered raw input rather than the quote-doubled copy, since
         // informixDatetime already removes quotes.
         valueOut = "DATETIME("+informixDatetime( valueIn)+") YEAR TO DAY" ;
      }
      else if ( GXutil.strcmp(dbms, "DB2 Universal Database") == 0 )
      {
         valueOut = "DATE(\'"+dateWithSeparators+"\')" ;
      }
      else if ( GXutil.strcmp(dbms, "DB2iSeries") == 0 )
      {
         // The literal depends on how dates are stored: a Character setting gets the compact text,
         // otherwise six zeros are appended as a midnight time so TIMESTAMP can parse it before
         // DATE keeps only the day.
         if ( GXutil.strcmp(db2iSeriesDateDatatype, "Character") == 0 )
         {
            valueOut = "\'"+dateWithoutSeparators+"\'" ;
         }
         else
         {
            valueOut = "DATE(TIMESTAMP(\'"+dateWithoutSeparators+"000000\'))" ;
         }
      }
      else if ( GXutil.strcmp(dbms, "iSeriesNative") == 0 )
      {
         valueOut = "\'"+dateWithoutSeparators+"\'" ;
      }
   }

   /**
    * The input is expected as date and time separated by a space; the compact form also removes
    * spaces and colons, so YYYY-MM-DD HH:MM:SS becomes YYYYMMDDHHMMSS.
    */
   public void datetimeValue( )
   {
      /* Timestamp literal for the DBMS */
      dateWithSeparators = GXutil.strReplace( valueIn, "'", "''") ;
      dateWithoutSeparators = GXutil.strReplace( GXutil.strReplace( GXutil.strReplace( dateWithSeparators, "-", ""), " ", ""), ":", "") ;
      if ( GXutil.strcmp(dbms, "SQLServer") == 0 )
      {
         valueOut = "CONVERT(DATETIME, \'"+dateWithSeparators+"\', 120)" ;
      }
      else if ( GXutil.strcmp(dbms, "MySQL") == 0 )
      {
         valueOut = "\'"+dateWithSeparators+"\'" ;
      }
      else if ( GXutil.strcmp(dbms, "PostgreSQL") == 0 )
      {
         valueOut = "TO_TIMESTAMP(\'"+dateWithSeparators+"\',\'YYYY-MM-DD HH24:MI:SS\')" ;
      }
      else if ( GXutil.strcmp(dbms, "Oracle") == 0 )
      {
         valueOut = "TO_DATE(\'"+dateWithSeparators+"\',\'YYYY-MM-DD HH24:MI:SS\')" ;
      }
      else if ( GXutil.strcmp(dbms, "Informix") == 0 )
      {
         valueOut = "DATETIME("+informixDatetime( valueIn)+") YEAR TO SECOND" ;
      }
      else if ( GXutil.strcmp(dbms, "DB2 Universal Database") == 0 )
      {
         valueOut = "TIMESTAMP(\'"+dateWithoutSeparators+"\')" ;
      }
      else if ( GXutil.strcmp(dbms, "DB2iSeries") == 0 )
      {
         valueOut = "TIMESTAMP(\'"+dateWithoutSeparators+"\')" ;
      }
      else if ( GXutil.strcmp(dbms, "iSeriesNative") == 0 )
      {
         valueOut = "TIMESTAMP(\'"+dateWithoutSeparators+"\')" ;
      }
   }

   /**
    * Called on every exit path of privateExecute, including the early returns, so the caller's
    * holder always receives value, which is empty if no join step ran.
    */
   protected void cleanup( )
   {
      this.valueOutArray[0] = value;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates fresh string collections and clears the text fields for each call, so nothing from a
    * previous run leaks into the joined result.
    */
   public void initialize( )
   {
      value = "" ;
      valuesIn = new GxObjectCollection(String.class, "internal", "");
      valuesOut = new GxObjectCollection(String.class, "internal", "");
      valueIn = "" ;
      valueOut = "" ;
      dateWithSeparators = "" ;
      dateWithoutSeparators = "" ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private int loopIndex ;
   private int loopIndex2 ;
   private String value ;
   private String dbms ;
   private String db2iSeriesDateDatatype ;
   private String valueIn ;
   private String valueOut ;
   private String dateWithSeparators ;
   private String dateWithoutSeparators ;
   private boolean returnInSub ;
   private String[] valueOutArray ;
   private GxObjectCollection valuesIn ;
   private GxObjectCollection valuesOut ;
   private Sdtgxpl_Parameter parameter ;
}
