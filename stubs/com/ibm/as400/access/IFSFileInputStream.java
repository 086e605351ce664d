// Stand-in for the IBM i's IFS: this machine's file system under the same paths.
package com.ibm.as400.access;

import java.io.FileInputStream;
import java.io.IOException;

public class IFSFileInputStream extends FileInputStream {
  public IFSFileInputStream(AS400 system, String path) throws IOException {
    super(path);
  }
}
