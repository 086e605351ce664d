// Stand-in for the IBM i's IFS: this machine's file system under the same paths.
package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.IOException;

public class IFSFileOutputStream extends FileOutputStream {
  public IFSFileOutputStream(AS400 system, String path) throws IOException {
    super(path);
  }
}
