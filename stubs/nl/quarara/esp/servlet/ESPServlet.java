// Stand-in: the maker's UI framework; the host's part, serving each session's screen as one HTML form.
package nl.quarara.esp.servlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.*;

public class ESPServlet extends HttpServlet {
  /** Applies the posted inputs and table selections, runs the posted action, and answers a download or the screen. */
  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    request.setCharacterEncoding("UTF-8");
    HttpSession session = request.getSession();
    if (session.getAttribute("screen") == null) {
      session.setAttribute("screen", new DataObject(new HashMap<>(), new Screen()));
      session.setAttribute("start", new Action("start").setAdapter(getInitParameter("adapter")).setMethod(getInitParameter("method")));
    }
    DataObject result = (DataObject) session.getAttribute("screen");
    Screen screen = result.getScreen();
    synchronized (screen) {
      ESPSessionContext.setScreen(screen);
      ESPUserContext.setLocale(request.getLocale());
      @SuppressWarnings("unchecked")
      List<UIObject> numbered = (List<UIObject>) session.getAttribute("numbered");
      Action action = (Action) session.getAttribute("start");
      session.removeAttribute("start");
      try {
        for (int i = 0; numbered != null && request.getParameter("form") != null && i < numbered.size(); i++) {
          String value = request.getParameter("n" + i);
          if (numbered.get(i) instanceof ODBTable) {
            ((ODBTable) numbered.get(i)).select(request.getParameterValues("n" + i));
          } else if (numbered.get(i) instanceof InputComponent && (value != null || numbered.get(i) instanceof CheckBox)) {
            ((InputComponent) numbered.get(i)).change(value == null ? "false" : value);
          } else if (numbered.get(i) instanceof Message) {
            screen.removeUIObject(numbered.get(i), true);
          }
        }
        if (request.getParameter("a") != null) {
          action = (Action) numbered.get(Integer.parseInt(request.getParameter("a")));
        }
        if (action != null) {
          result = action.execute(result);
        }
      } catch (UserMessageException | UserErrorMessage e) {
        screen.addUIObject(new Message(e.getMessage(), "error"));
      } catch (Exception e) {
        throw new ServletException(e);
      }
      if (result instanceof BinaryObject) {
        BinaryObject binary = (BinaryObject) result;
        response.setContentType(binary.getContentType());
        response.setHeader("Content-Disposition", "attachment; filename=\"" + binary.getFileName() + "\"");
        response.getOutputStream().write(binary.getData());
        return;
      }
      StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>SpoolfileManager</title></head>"
          + "<body><form method=\"post\" action=\"app\"><input type=\"hidden\" name=\"form\" value=\"1\">");
      numbered = new ArrayList<>();
      try {
        render(screen, html, numbered);
      } catch (Exception e) {
        throw new ServletException(e);
      }
      session.setAttribute("numbered", numbered);
      response.setContentType("text/html;charset=UTF-8");
      response.getWriter().print(html.append("</form></body></html>"));
    }
  }

  /** Actions become numbered buttons, inputs and tables numbered fields; hidden objects are left out. */
  private void render(UIObject object, StringBuilder html, List<UIObject> numbered) throws Exception {
    String label = escape(object.getLabel());
    String name = "\"n" + numbered.size() + "\"";
    if (object.isHidden()) {
      return;
    } else if (object instanceof Panel) {
      html.append(label.isEmpty() ? "<div>" : "<fieldset><legend>" + label + "</legend>");
      for (Object child : ((Panel) object).getUIObjects(UIObject.class, false)) {
        render((UIObject) child, html, numbered);
      }
      html.append(label.isEmpty() ? "</div>" : "</fieldset>");
    } else if (object instanceof LinkAction) {
      html.append("<a href=\"").append(escape(((LinkAction) object).getUrl())).append("\" target=\"_blank\">").append(label).append("</a> ");
    } else if (object instanceof Action) {
      html.append("<button name=\"a\" value=\"").append(numbered.size()).append("\">").append(label).append("</button> ");
    } else if (object instanceof Message || object instanceof Header) {
      html.append("<p><b>").append(label).append("</b></p>");
    } else if (object instanceof ODBTable) {
      ODBTable table = (ODBTable) object;
      List<Object> rows = table.getRows();
      html.append("<table border=\"1\"><tr><th>");
      for (String columnLabel : table.getColumnLabels()) {
        html.append("<th>").append(escape(columnLabel));
      }
      for (int i = 0; i < rows.size(); i++) {
        html.append("<tr><td><input type=\"").append(table.isMultipleSelectable() ? "checkbox" : "radio").append("\" name=").append(name)
            .append(" value=\"").append(i).append(table.getSelectedObjects().contains(rows.get(i)) ? "\" checked>" : "\">");
        for (int j = 0; j < table.getColumnLabels().length; j++) {
          html.append("<td>").append(escape(table.getValue(rows.get(i), j)));
        }
      }
      html.append("</table>");
    } else if (object instanceof InputComponent) {
      InputComponent input = (InputComponent) object;
      html.append("<p><label>").append(label).append(input.isMandatory() ? " *" : "").append(input.isInvalid() ? " (!) " : " ");
      if (input instanceof CheckBox) {
        html.append("<input type=\"checkbox\" name=").append(name).append(" value=\"true\" onchange=\"this.form.submit()\"")
            .append(((CheckBox) input).isChecked() ? " checked>" : ">");
      } else if (input instanceof ComboBox) {
        html.append("<select name=").append(name).append(" onchange=\"this.form.submit()\">");
        for (String[] option : ((ComboBox) input).getOptions()) {
          html.append("<option value=\"").append(escape(option[1])).append(option[1].equals(input.getValue()) ? "\" selected>" : "\">")
              .append(escape(option[0]));
        }
        html.append("</select>");
      } else {
        html.append("<input type=\"").append("password".equals(((Field) input).getType()) ? "password" : "text").append("\" name=")
            .append(name).append(" value=\"").append(escape(input.getValue())).append("\">");
      }
      html.append("</label></p>");
    }
    numbered.add(object);
    if (object instanceof ODBTable) {
      for (Action action : ((ODBTable) object).getActions()) {
        render(action, html, numbered);
      }
    }
  }

  private static String escape(String text) {
    return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
