// Stand-in for the IBM i, under the maker's name.
package nl.quarara.util;

import com.ibm.as400.access.AS400;

public class AS400Enhanced extends AS400 {
  public AS400Enhanced(String system, String user, String password) {
    super(system, user, password);
  }
}
