import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_writetrace extends GXProcedure
{
   public gxpl_writetrace( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * When aP0 (doTrace) is set, appends the line "pgmName: text" to the trace in aP3[0]; else the
    * trace stays as it is.
    */
   public void execute( boolean aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String[] aP3 )
   {
      if ( aP0 )
      {
         aP3[0] = aP3[0] + aP2 + ": " + aP1 + "\n" ;
      }
      exitApplication();
   }
}
