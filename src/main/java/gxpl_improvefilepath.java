import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;

public final  class gxpl_improvefilepath extends GXProcedure
{
   public gxpl_improvefilepath( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Turns every slash and backslash of the path in aP2[0] into the platform separator, and traces
    * the result into aP1[0].
    */
   public void execute( boolean aP0 ,
                        String[] aP1 ,
                        String[] aP2 )
   {
      String separator = new GXFile().getSeparator() ;
      aP2[0] = GXutil.strReplace( GXutil.strReplace( aP2[0], "\\", separator), "/", separator) ;
      new gxpl_writetrace(remoteHandle, context).execute( aP0, "IMPROVED PATH = " + aP2[0], "gxpl_ImproveFilePath", aP1) ;
      exitApplication();
   }
}
