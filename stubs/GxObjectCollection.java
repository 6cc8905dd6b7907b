/* Stand-in for the com.genexus runtime class GxObjectCollection, which no registry serves: a list of the
 * items of one class, with 1-based insertion positions and 0-based reading as the callers use them. */
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;

public class GxObjectCollection
{
   private final ArrayList<Object> items = new ArrayList<>();

   public GxObjectCollection( Class itemClass ,
                              String type ,
                              String namespace )
   {
   }

   public GxObjectCollection( Class itemClass ,
                              String type ,
                              String namespace ,
                              int remoteHandle )
   {
      this(itemClass, type, namespace);
   }

   /** index 0 appends the item, any other index inserts it at that 1-based position. */
   public void add( Object item ,
                    int index )
   {
      if ( index == 0 )
      {
         items.add(item);
      }
      else
      {
         items.add(index - 1, item);
      }
   }

   public void clear( )
   {
      items.clear();
   }

   public int size( )
   {
      return items.size();
   }

   public Object elementAt( int index )
   {
      return items.get(index);
   }

   /** Fills the collection from a JSON array, each element as its text. Anything else leaves it empty. */
   public boolean fromJSonString( String json )
   {
      items.clear();
      try
      {
         JSONArray array = new JSONArray(json);
         for ( int i = 0; i < array.length(); i++ )
         {
            items.add(String.valueOf(array.get(i)));
         }
         return true;
      }
      catch ( JSONException e )
      {
         return false;
      }
   }
}
