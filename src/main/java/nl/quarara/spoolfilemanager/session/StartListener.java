/*
 * When the web application starts, opens a connection pool from the database settings and runs the
 * schema conversion; a failure is logged and rethrown as IllegalStateException so the container
 * sees startup fail. Shutdown does nothing.
 */
package nl.quarara.spoolfilemanager.session;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import nl.quarara.jeelog.Log;
import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.db.ApplicationDBManager;

public class StartListener implements ServletContextListener
{
   @Override
   public void contextInitialized(ServletContextEvent event)
   {
      try
      {
         DBConnectionPool pool = new DBConnectionPool(SfmDBConfig.getURL(), SfmDBConfig.getUser(), SfmDBConfig.getPassword(), SfmDBConfig.getSchema());
         new ApplicationDBManager().convert(pool);
      }
      catch (Exception e)
      {
         Log.warn("The database conversion failed: " + e);
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void contextDestroyed(ServletContextEvent event)
   {
   }
}
