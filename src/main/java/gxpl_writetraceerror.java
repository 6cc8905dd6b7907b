/*
 * Appends one trace line that adds the error id and description to the text, such as "ErrId = -1,
 * ErrDsc = The object name is not assigned", through gxpl_writetrace, so nothing is added when
 * tracing is off.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_writetraceerror extends GXProcedure
{
   public gxpl_writetraceerror( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Traces the text with the error id and description, as gxpl_writetrace does.
    */
   public void execute( boolean aP0 ,
                        String aP1 ,
                        int aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String[] aP5 )
   {
      new gxpl_writetrace(remoteHandle, context).execute( aP0, aP1 + " ErrId = " + aP2 + ", ErrDsc = " + aP3, aP4, aP5) ;
      exitApplication();
   }
}
