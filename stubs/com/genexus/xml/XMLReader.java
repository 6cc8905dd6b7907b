/* Stand-in for the com.genexus runtime class XMLReader, which no registry serves: a forward-only reader of
 * start and end tags, on the JDK's javax.xml.stream. A file that is not well-formed reads as ended. */
package com.genexus.xml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader
{
   private InputStream input ;
   private XMLStreamReader reader ;
   private int nodeType ;

   public void open( String path )
   {
      close();
      try
      {
         input = new FileInputStream(path);
         reader = XMLInputFactory.newInstance().createXMLStreamReader(input);
      }
      catch ( IOException | XMLStreamException e )
      {
         reader = null;
      }
   }

   public void close( )
   {
      try
      {
         if ( reader != null )
         {
            reader.close();
         }
         if ( input != null )
         {
            input.close();
         }
      }
      catch ( IOException | XMLStreamException e )
      {
      }
      reader = null;
      input = null;
      nodeType = 0;
   }

   public int getElementType( )
   {
      return XMLStreamConstants.START_ELEMENT;
   }

   public int getEndTagType( )
   {
      return XMLStreamConstants.END_ELEMENT;
   }

   /** Moves to the next start or end tag and returns its type, or 0 at the end of the document. */
   public int read( )
   {
      nodeType = 0;
      try
      {
         while ( reader != null && reader.hasNext() )
         {
            int event = reader.next();
            if ( event == getElementType() || event == getEndTagType() )
            {
               nodeType = event;
               break;
            }
         }
      }
      catch ( XMLStreamException e )
      {
         reader = null;
      }
      return nodeType;
   }

   /** Moves to the next node of that type and local name: 1 when found, 0 at the end of the document. */
   public int readType( int type ,
                        String name )
   {
      while ( read() != 0 )
      {
         if ( nodeType == type && getName().equals(name) )
         {
            return 1;
         }
      }
      return 0;
   }

   public int getNodeType( )
   {
      return nodeType;
   }

   public String getName( )
   {
      return nodeType == 0 ? "" : reader.getLocalName();
   }

   public String getAttributeByName( String name )
   {
      if ( nodeType != getElementType() )
      {
         return "";
      }
      String value = reader.getAttributeValue(null, name);
      return value == null ? "" : value;
   }
}
