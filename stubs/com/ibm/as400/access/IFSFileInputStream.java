// Stand-in for the IBM i's IFS (jt400's IFSFileInputStream): reads this machine's file under the same path.
package com.ibm.as400.access;

import java.io.FileInputStream;
import java.io.IOException;

public class IFSFileInputStream extends FileInputStream {
  public IFSFileInputStream(AS400 system, String path) throws IOException {
    super(path);
  }
}
