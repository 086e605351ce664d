// Stand-in: the maker's UI framework.
package nl.quarara.esp.dataobject;

public class BinaryObject extends DataObject {
  private byte[] data;
  private String contentType;
  private String fileName;

  public BinaryObject(byte[] data, String contentType, DataObject dataObject) {
    this.data = data;
    this.contentType = contentType;
  }

  public void openSaveAsDialog(String fileName) {
    this.fileName = fileName;
  }

  public byte[] getData() {
    return data;
  }

  public String getContentType() {
    return contentType;
  }

  public String getFileName() {
    return fileName;
  }
}
