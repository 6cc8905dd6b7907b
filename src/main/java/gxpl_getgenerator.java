import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getgenerator extends GXProcedure
{
   public gxpl_getgenerator( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The generator that this code is built for.
    */
   public void execute( String[] aP0 )
   {
      aP0[0] = "Java" ;
      exitApplication();
   }
}
