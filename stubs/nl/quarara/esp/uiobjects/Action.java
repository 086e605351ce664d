// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.lang.reflect.InvocationTargetException;

import nl.quarara.esp.dataobject.DataObject;

public class Action extends UIObject {
  private String adapter;
  private String method = "show";

  public Action(String label) {
    super(label);
  }

  public Action(String label, Class<?> adapter) {
    this(label, adapter, "show");
  }

  public Action(String label, Class<?> adapter, String method) {
    super(label);
    this.adapter = adapter.getName();
    this.method = method;
  }

  public Action setAdapter(String adapter) {
    this.adapter = adapter;
    return this;
  }

  public Action setMethod(String method) {
    this.method = method;
    return this;
  }

  public Action setIcon(String icon) {
    return this;
  }

  public void setIsDownloadAction(boolean downloadAction) {
  }

  public DataObject execute(DataObject dataObject) throws Exception {
    dataObject.setExecutedActionObject(this);
    if (adapter == null) {
      return dataObject;
    }
    Object instance = dataObject.getSessionAttribute(adapter);
    try {
      if (instance == null) {
        instance = Class.forName(adapter).getConstructor(DataObject.class).newInstance(dataObject);
        dataObject.setSessionAttribute(adapter, instance);
      }
      return (DataObject) instance.getClass().getMethod(method, DataObject.class).invoke(instance, dataObject);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }
}
