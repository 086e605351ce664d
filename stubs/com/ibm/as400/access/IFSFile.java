// Stand-in for the IBM i's IFS: this machine's file system under the same paths.
package com.ibm.as400.access;

import java.io.File;

public class IFSFile {
  private File file;

  public IFSFile(AS400 system, String path) {
    file = new File(path);
  }

  public boolean exists() {
    return file.exists();
  }

  public String getName() {
    return file.getName();
  }

  public IFSFile[] listFiles() {
    File[] files = file.listFiles();
    IFSFile[] result = new IFSFile[files == null ? 0 : files.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = new IFSFile(null, files[i].getPath());
    }
    return result;
  }

  public boolean renameTo(IFSFile target) {
    return file.renameTo(target.file);
  }
}
