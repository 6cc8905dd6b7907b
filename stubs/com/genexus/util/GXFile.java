/* Stand-in for the com.genexus runtime class GXFile, which no registry serves: a file on the local disk. */
package com.genexus.util;

import java.io.File;

public class GXFile
{
   private File file ;

   public GXFile( )
   {
   }

   public String getSeparator( )
   {
      return File.separator;
   }

   public void setSource( String path )
   {
      file = new File(path);
   }

   public boolean exists( )
   {
      return file != null && file.exists();
   }
}
