// Stand-in: the maker's UI framework; the host's part, which serves each screen as an HTML form.
package nl.quarara.esp.servlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.*;

import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.*;

public class ESPServlet extends HttpServlet {
  private static final String SUBMIT = " onchange=\"this.form.submit()\"";

  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    request.setCharacterEncoding("UTF-8");
    HttpSession session = request.getSession();
    DataObject data = (DataObject) session.getAttribute("data");
    List<UIObject> numbered = (List<UIObject>) session.getAttribute("numbered");
    Action action = null;
    if (data == null) {
      session.setAttribute("data", data = new DataObject());
      action = new Action("start").setAdapter(getInitParameter("adapter")).setMethod(getInitParameter("method"));
    }
    synchronized (data) {
      ESPSessionContext.setScreen(data.getScreen());
      ESPUserContext.setLocale(request.getLocale());
      DataObject result = data;
      StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>SpoolfileManager</title></head>"
          + "<body><form method=\"post\" action=\"app\">");
      try {
        try {
          for (int i = 0; action == null && numbered != null && request.getMethod().equals("POST") && i < numbered.size(); i++) {
            UIObject object = numbered.get(i);
            String value = request.getParameter("n" + i);
            if (object instanceof ODBTable) {
              ((ODBTable) object).select(request.getParameterValues("n" + i));
            } else if (object instanceof Message) {
              data.getScreen().removeUIObject(object, true);
            } else if (object instanceof InputComponent && (value != null || object instanceof CheckBox)) {
              ((InputComponent) object).change(value == null ? "false" : value);
            }
          }
          if (action == null && numbered != null && request.getParameter("a") != null) {
            action = (Action) numbered.get(Integer.parseInt(request.getParameter("a")));
          }
          if (action != null) {
            result = action.execute(data);
          }
        } catch (UserMessageException | UserErrorMessage e) {
          data.addUIObject(new Message(e.getMessage(), "error"));
        }
        if (result instanceof BinaryObject) {
          BinaryObject binary = (BinaryObject) result;
          response.setContentType(binary.getContentType());
          response.setHeader("Content-Disposition", "attachment; filename=\"" + binary.getFileName() + "\"");
          response.getOutputStream().write(binary.getData());
          return;
        }
        session.setAttribute("numbered", numbered = new ArrayList<>());
        render(data.getScreen(), html, numbered);
      } catch (Exception e) {
        throw new ServletException(e);
      }
      response.setContentType("text/html;charset=UTF-8");
      response.getWriter().print(html.append("</form></body></html>"));
    }
  }

  private void render(UIObject object, StringBuilder html, List<UIObject> numbered) throws Exception {
    String label = escape(object.getLabel());
    String name = " name=\"n" + numbered.size() + "\"";
    if (object.isHidden()) {
      return;
    }
    numbered.add(object);
    if (object instanceof Panel) {
      html.append("<fieldset><legend>" + label + "</legend>");
      for (Object child : ((Panel) object).getUIObjects(UIObject.class, false)) {
        render((UIObject) child, html, numbered);
      }
      html.append("</fieldset>");
    } else if (object instanceof LinkAction) {
      html.append("<a target=\"_blank\" href=\"" + escape(((LinkAction) object).getUrl()) + "\">" + label + "</a> ");
    } else if (object instanceof Action) {
      html.append("<button name=\"a\" value=\"" + (numbered.size() - 1) + "\">" + label + "</button> ");
    } else if (object instanceof ODBTable) {
      ODBTable table = (ODBTable) object;
      html.append("<table border=\"1\"><tr><th><th>" + escape(String.join("\n", table.getColumnLabels())).replace("\n", "<th>"));
      List<Object> rows = table.getRows();
      for (int i = 0; i < rows.size(); i++) {
        html.append("<tr><td><input type=\"checkbox\"" + name + " value=\"" + i
            + (table.getSelectedObjects().contains(rows.get(i)) ? "\" checked>" : "\">"));
        for (int j = 0; j < table.getColumnLabels().length; j++) {
          html.append("<td>" + escape(table.getValue(rows.get(i), j)));
        }
      }
      html.append("</table>");
      for (Action action : table.getActions()) {
        render(action, html, numbered);
      }
    } else if (object instanceof InputComponent) {
      InputComponent input = (InputComponent) object;
      html.append("<p><label>" + label + (input.isMandatory() ? " *" : "") + (input.isInvalid() ? " (!) " : " "));
      if (input instanceof ComboBox) {
        html.append("<select" + name + SUBMIT + ">");
        for (String[] option : ((ComboBox) input).getOptions()) {
          html.append("<option value=\"" + escape(option[1]) + (option[1].equals(input.getValue()) ? "\" selected>" : "\">") + escape(option[0]));
        }
        html.append("</select>");
      } else if (input instanceof CheckBox) {
        html.append("<input type=\"checkbox\"" + name + " value=\"true\"" + SUBMIT + (((CheckBox) input).isChecked() ? " checked>" : ">"));
      } else {
        html.append("<input type=\"" + ("password".equals(((Field) input).getType()) ? "password" : "text") + "\"" + name + " value=\"" + escape(input.getValue()) + "\">");
      }
      html.append("</label></p>");
    } else {
      html.append("<p><b>" + label + "</b></p>");
    }
  }

  private static String escape(String text) {
    return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
