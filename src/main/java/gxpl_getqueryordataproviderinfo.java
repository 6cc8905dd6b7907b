/*
 * Looks up a named object and, depending on whether its recorded type is "Query", fetches either
 * its query details or its data provider details, then reports a numeric error id and message.
 * Both entry points store the arguments in fields, call initialize to reset working state, then
 * call privateExecute, which ends in cleanup copying the results into the caller's one-element
 * arrays. The trace string passes through each trace call via tempStringArray and is read back
 * after each one, so text added by one helper is kept for the next. Error ids are 0 for success,
 * -1 for an empty name, -2 when the object or its details are not found, and -3 when the fetched
 * details carry an error description.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryordataproviderinfo extends GXProcedure
{
   public gxpl_getqueryordataproviderinfo( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_getqueryordataproviderinfo.class ), "" );
   }

   public gxpl_getqueryordataproviderinfo( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle ,  context, "") ;
   }

   /**
    * Allocates its own error-id holder and returns the id instead of taking an int array; the
    * trace, object type, info objects and error text are still written back through aP4 to aP8.
    */
   public int executeUdp( String aP0 ,
                          String aP1 ,
                          String aP2 ,
                          boolean aP3 ,
                          String[] aP4 ,
                          String[] aP5 ,
                          Sdtgxpl_QueryInfo[] aP6 ,
                          Sdtgxpl_DataproviderInfo[] aP7 ,
                          String[] aP8 )
   {
      gxpl_getqueryordataproviderinfo.this.appNamespace = aP0;
      gxpl_getqueryordataproviderinfo.this.basePath = aP1;
      gxpl_getqueryordataproviderinfo.this.objectName = aP2;
      gxpl_getqueryordataproviderinfo.this.doTrace = aP3;
      // aP4 is in/out: its current element seeds the trace so new entries are appended to what the
      // caller already has, and cleanup writes the final trace back into the same array.
      gxpl_getqueryordataproviderinfo.this.trace = aP4[0];
      gxpl_getqueryordataproviderinfo.this.traceOut = aP4;
      gxpl_getqueryordataproviderinfo.this.objectTypeOut = aP5;
      gxpl_getqueryordataproviderinfo.this.queryInfoOut = aP6;
      gxpl_getqueryordataproviderinfo.this.dataproviderInfoOut = aP7;
      gxpl_getqueryordataproviderinfo.this.errDscOut = aP8;
      gxpl_getqueryordataproviderinfo.this.errIdOut = new int[] {0};
      // initialize must run before privateExecute because it creates the working info objects and
      // the one-element holder arrays that privateExecute dereferences.
      initialize();
      privateExecute();
      return errIdOut[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        String[] aP4 ,
                        String[] aP5 ,
                        Sdtgxpl_QueryInfo[] aP6 ,
                        Sdtgxpl_DataproviderInfo[] aP7 ,
                        String[] aP8 ,
                        int[] aP9 )
   {
      gxpl_getqueryordataproviderinfo.this.appNamespace = aP0;
      gxpl_getqueryordataproviderinfo.this.basePath = aP1;
      gxpl_getqueryordataproviderinfo.this.objectName = aP2;
      gxpl_getqueryordataproviderinfo.this.doTrace = aP3;
      gxpl_getqueryordataproviderinfo.this.trace = aP4[0];
      gxpl_getqueryordataproviderinfo.this.traceOut = aP4;
      gxpl_getqueryordataproviderinfo.this.objectTypeOut = aP5;
      gxpl_getqueryordataproviderinfo.this.queryInfoOut = aP6;
      gxpl_getqueryordataproviderinfo.this.dataproviderInfoOut = aP7;
      gxpl_getqueryordataproviderinfo.this.errDscOut = aP8;
      // Here the caller owns the error-id holder, so the id is read from aP9[0] after the call
      // rather than returned.
      gxpl_getqueryordataproviderinfo.this.errIdOut = aP9;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each helper takes its in/out string as a one-element array; the trace is copied in and
      // read back on the next line so the helper's added text is not lost.
      tempStringArray[0] = trace;
      (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "BEGIN", pgmName, tempStringArray);
      trace = tempStringArray[0];
      errId = 0;
      // An empty name is rejected before any lookup; errDsc becomes the text gxpl_getmessage
      // returns for the key NotAssigned, and errId stays -1 because the not-found check below is
      // not reached.
      if ( GXutil.strcmp(objectName, "") == 0 )
      {
         errId = -1;
         tempStringArray[0] = errDsc;
         (new gxpl_getmessage(remoteHandle, context)).execute( "NotAssigned", tempStringArray);
         errDsc = tempStringArray[0];
         tempStringArray[0] = trace;
         (new gxpl_writetraceerror(remoteHandle, context)).execute( doTrace, "THEN If &ObjectName = \"\"", errId, errDsc, pgmName, tempStringArray);
         trace = tempStringArray[0];
      }
      else
      {
         tempStringArray[0] = trace;
         (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "BEFORE gxpl_GetObjectInfo", pgmName, tempStringArray);
         trace = tempStringArray[0];
         // The lookup returns both the object info and the found flag through holder arrays; both
         // are copied back so the branches below see the callee's results.
         objectInfoArray[0] = objectInfo;
         tempBooleanArray[0] = found;
         (new gxpl_getobjectinfo(remoteHandle, context)).execute( appNamespace, basePath, objectName, objectInfoArray, tempBooleanArray);
         objectInfo = objectInfoArray[0];
         found = tempBooleanArray[0];
         tempStringArray[0] = trace;
         (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "AFTER gxpl_GetObjectInfo: Found = "+GXutil.trim( GXutil.booltostr( found)), pgmName, tempStringArray);
         trace = tempStringArray[0];
         // When the object is not found, neither detail lookup runs and objectType stays empty, so
         // the caller receives an empty type together with error -2.
         if ( found )
         {
            objectType = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type() ;
            // Only the exact string Query selects the query path; any other type, including an
            // empty one, is treated as a data provider.
            if ( GXutil.strcmp(objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), "Query") == 0 )
            {
               tempStringArray[0] = trace;
               (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "BEFORE gxpl_GetQueryInfo", pgmName, tempStringArray);
               trace = tempStringArray[0];
               queryInfoArray[0] = queryInfo;
               tempBooleanArray[0] = found;
               (new gxpl_getqueryinfo(remoteHandle, context)).execute( appNamespace, basePath, objectName, queryInfoArray, tempBooleanArray);
               queryInfo = queryInfoArray[0];
               found = tempBooleanArray[0];
               tempStringArray[0] = trace;
               (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "AFTER gxpl_GetQueryInfo: Found = "+GXutil.trim( GXutil.booltostr( found)), pgmName, tempStringArray);
               trace = tempStringArray[0];
            }
            else
            {
               tempStringArray[0] = trace;
               (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "BEFORE gxpl_GetDataProviderInfo", pgmName, tempStringArray);
               trace = tempStringArray[0];
               tempStringArray[0] = trace;
               dataproviderInfoArray[0] = dataproviderInfo;
               tempBooleanArray[0] = found;
               (new gxpl_getdataproviderinfo(remoteHandle, context)).execute( basePath, objectName, doTrace, tempStringArray, dataproviderInfoArray, tempBooleanArray);
               trace = tempStringArray[0];
               dataproviderInfo = dataproviderInfoArray[0];
               found = tempBooleanArray[0];
               tempStringArray[0] = trace;
               (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "AFTER gxpl_GetDataProviderInfo: Found = "+GXutil.trim( GXutil.booltostr( found)), pgmName, tempStringArray);
               trace = tempStringArray[0];
            }
         }
         // -2 covers both a failed object lookup and a failed detail lookup; any %1 in the message
         // template is replaced with objectName, so the text names the object that was asked for.
         if ( ! found )
         {
            errId = -2;
            tempStringArray[0] = errDsc;
            (new gxpl_getmessage(remoteHandle, context)).execute( "NotFound", tempStringArray);
            errDsc = tempStringArray[0];
            errDsc = GXutil.strReplace( errDsc, "%1", objectName) ;
            tempStringArray[0] = trace;
            (new gxpl_writetraceerror(remoteHandle, context)).execute( doTrace, "A)THEN If not &Found ", errId, errDsc, pgmName, tempStringArray);
            trace = tempStringArray[0];
         }
         else
         {
            tempStringArray[0] = trace;
            (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "B)ELSE If not &Foundo", pgmName, tempStringArray);
            trace = tempStringArray[0];
            // objectType decides which info object supplies the error text, matching the branch
            // taken above.
            if ( GXutil.strcmp(objectType, "Query") == 0 )
            {
               errDsc = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Errdsc() ;
            }
            else
            {
               errDsc = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Errdsc() ;
            }
            // A non-empty description from the fetched details turns success into -3, while the
            // filled info object is still returned so callers can inspect both.
            if ( GXutil.strcmp(errDsc, "") != 0 )
            {
               errId = -3;
            }
         }
      }
      // END is traced on every path, including the empty-name and not-found cases, before the
      // results are published.
      tempStringArray[0] = trace;
      (new gxpl_writetrace(remoteHandle, context)).execute( doTrace, "END", pgmName, tempStringArray);
      trace = tempStringArray[0];
      cleanup();
   }

   /**
    * Publishes all results into element 0 of the caller's holder arrays; an info object not filled
    * on this path, such as queryInfo on the data provider path, is passed back as the fresh empty
    * object created in initialize.
    */
   protected void cleanup( )
   {
      this.traceOut[0] = trace;
      this.objectTypeOut[0] = objectType;
      this.queryInfoOut[0] = queryInfo;
      this.dataproviderInfoOut[0] = dataproviderInfo;
      this.errDscOut[0] = errDsc;
      this.errIdOut[0] = errId;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets the working state for each call; pgmName is the label attached to every trace entry
    * this procedure writes.
    */
   public void initialize( )
   {
      objectType = "" ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      errDsc = "" ;
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      objectInfoArray = new Sdtgxpl_ObjectInfo[1];
      queryInfoArray = new Sdtgxpl_QueryInfo[1];
      dataproviderInfoArray = new Sdtgxpl_DataproviderInfo[1];
      tempBooleanArray = new boolean[1];
      tempStringArray = new String[1];
      pgmName = "gxpl_GetQueryOrDataproviderInfo";
      errorCode = 0 ;
   }

   private short errorCode ;
   private int errId ;
   private String appNamespace ;
   private String basePath ;
   private String objectName ;
   private String trace ;
   private String objectType ;
   private String errDsc ;
   private String pgmName ;
   /**
    * Shared scratch holder for every string in/out argument; it is reused across calls, so its
    * content is only meaningful right after the call that filled it.
    */
   private String[] tempStringArray ;
   private boolean doTrace ;
   private boolean found ;
   private boolean[] tempBooleanArray ;
   /**
    * Caller-supplied one-element arrays; cleanup writes the results into element 0 of each.
    */
   private String[] traceOut ;
   private String[] objectTypeOut ;
   private int[] errIdOut ;
   private String[] errDscOut ;
   private Sdtgxpl_QueryInfo[] queryInfoOut ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoArray ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoArray ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] objectInfoArray ;
}
