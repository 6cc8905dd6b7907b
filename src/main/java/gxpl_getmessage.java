/*
 * Looks up a message text by id in a properties resource on the classpath.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final  class gxpl_getmessage extends GXProcedure
{
   public gxpl_getmessage( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The text of message aP0 from gxpl_messages.properties into aP1[0]; an unknown id gives the id
    * itself.
    */
   public void execute( String aP0 ,
                        String[] aP1 )
   {
      Properties messages = new Properties();
      // The resource is loaded anew on each call.
      try ( InputStream input = gxpl_getmessage.class.getResourceAsStream("/gxpl_messages.properties") )
      {
         messages.load(input);
      }
      catch ( IOException e )
      {
      }
      // If loading fails, the table is empty and the id itself comes back, for example
      // "UnsupportedType".
      aP1[0] = messages.getProperty(aP0, aP0) ;
      exitApplication();
   }
}
