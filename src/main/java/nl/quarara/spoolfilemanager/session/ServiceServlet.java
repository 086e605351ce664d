/*
 * Answers each HTTP GET with the same fixed text, sent with content type text/xml through the
 * response output stream; nothing from the request is read.
 */
package nl.quarara.spoolfilemanager.session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServiceServlet extends HttpServlet
{
   private static final long serialVersionUID = 1864830500662297222L;

   @Override
   protected void doGet(final HttpServletRequest request, final HttpServletResponse response)
   throws ServletException, IOException
   {
      handleRequest(request, response, "GET");
   }

   private void handleRequest(HttpServletRequest request, HttpServletResponse response, String method)
   throws ServletException, IOException
   {
      try
      {
         response.setContentType("text/xml");
         response.getOutputStream().print("2019.01.003");
      }
      catch (Exception e)
      {
         // Any failure while setting the type or printing reaches the container as a
         // ServletException.
         throw new ServletException(e);
      }
   }

}
