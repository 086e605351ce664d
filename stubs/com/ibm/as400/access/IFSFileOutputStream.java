// Stand-in for the IBM i's IFS (jt400's IFSFileOutputStream): writes this machine's file under the same path.
package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.IOException;

public class IFSFileOutputStream extends FileOutputStream {
  public IFSFileOutputStream(AS400 system, String path) throws IOException {
    super(path);
  }
}
