package ejb;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/*
 * The AccessEmployeeBean is a Session Bean that looks up EmployeeBeans and
 * returns their data, along with the list of employee numbers from the database.
 */
public class AccessEmployeeBean implements SessionBean {

	/**
	 * The lookup name of the EmployeeBean
	 */
	private final static String employeeName = "ejb/Employee";

/**
 * The name of the environment property holding the DB2 schema of the 
 * EMPLOYEE table, as defined in the deployment descriptor for this bean.
 */
    private static final String DBschema = "EmpSchema";

/**
 * Empty constructor for this Session Bean
 */
    public AccessEmployeeBean() {
        super();
    }

/**
 * The container that hosts this SessionBean instance creates the instance, and assigns 
 * the SessionContext that provides access to contextual information for this SessionBean.
 */
    private SessionContext mySessionCtx = null;

/**
 * The name of the environment property holding the DataSource name.
 */
    private static final String DSname = "DsName";

/**
 * ejbActivate is called whenever this SessionBean instance will be reused from the container pool.
 */
    public void ejbActivate() throws java.rmi.RemoteException {
    }

/**
 * ejbCreate looks up the EmployeeBean home.
 */
    public void ejbCreate() throws CreateException {
		// lookup the employeeBean home
		try { // create context to get remote EmployeeBean
			// The naming service address and factory are fixed here, so the home lookup always
			// goes to the local server's naming port.
			String url = "iiop://localhost:900/";
			String initial= "com.ibm.ejs.ns.jndi.CNInitialContextFactory";
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, url);
			env.put(Context.INITIAL_CONTEXT_FACTORY, initial);
			Context ctx = new InitialContext(env);
			// look up employeeBean home (for remote enterprise beans)
			Object obj = ctx.lookup(employeeName); // look up EmployeeBean's home
			// Narrowing is needed for IIOP stubs; a plain cast can fail on a remote reference.
			employeeHome = (EmployeeHome) PortableRemoteObject.narrow(obj, EmployeeHome.class);
		}
		catch (NamingException e) {
			// A failed lookup fails the create, so the client sees its cause.
			e.printStackTrace();
			throw new CreateException("Employee home lookup failed: " + e);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new CreateException("Employee home lookup failed: " + ex);
		}
    }

/**
 * ejbPassivate is called whenever this SessionBean instance is passivated.
 */
    public void ejbPassivate() throws java.rmi.RemoteException {
    }

/**
 * ejbRemove is called by the container when this SessionBean instance is about to be destroyed.
 */
   public void ejbRemove() throws java.rmi.RemoteException {
    }

/**
 * Look up the DataSource named by the DsName environment property
 */

    public DataSource getDataSource() {
        DataSource ds = null;
		
        try {
            // Throws RemoteException when the context or the DsName property is missing, which the
            // catch below turns into a null result.
            String envProp = getEnvProps(DSname);
            Context ctx;
			Hashtable env = new Hashtable();
	    	env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
			ctx = new InitialContext(env);
            ds = (DataSource) ctx.lookup(envProp);
        } catch (Exception e) {
            System.out.println("Naming service exception: " + e.getMessage());
        }
        // Null whenever any step fails; callers must check before calling getConnection.
        return ds;
    }

/**
 * getEmployeeInfo causes the AccessEmployeeBean to invoke the findByPrimaryKey method
 * of the Employee bean's home to get an EmployeeInfo value object from the EmployeeBean.
 * @param employeeId is the employee number of the Employee bean retrieved from the database
 * @return an EmployeeInfo value object retrieved from the Employee bean
 */
	public EmployeeInfo getEmployeeInfo(String employeeId) throws RemoteException {
		Employee employee = null;
		try {
			// Throws FinderException when no row matches; that lands in the generic catch below
			// and reaches the client as a RemoteException.
			employee = employeeHome.findByPrimaryKey(new EmployeeKey(employeeId));
			// The key passed in is used as the value object's id, then setEmpno overwrites it with
			// the bean's own number.
			EmployeeInfo employeeInfo = new EmployeeInfo(employeeId);
			employeeInfo.setEmpno(employee.getEmpno());
			employeeInfo.setFirstName(employee.getFirstName());
			employeeInfo.setMidInit(employee.getMidInit());
			employeeInfo.setLastName(employee.getLastName());
			employeeInfo.setWorkDept(employee.getWorkDept());
			employeeInfo.setPhoneNo(employee.getPhoneNo());
			employeeInfo.setHireDate(employee.getHireDate());
			employeeInfo.setJob(employee.getJob());
			employeeInfo.setEdLevel(employee.getEdLevel());
			employeeInfo.setSex(employee.getSex());
			employeeInfo.setBirthDate(employee.getBirthDate());
			employeeInfo.setSalary(employee.getSalary());
			employeeInfo.setBonus(employee.getBonus());
			employeeInfo.setComm(employee.getComm());
			
			// get and return info from employee bean
			return employeeInfo;
		} catch (RemoteException e) {
			System.out.println("AccessEmployee FAILED: ex.printStackTrace(System.out)>>");
			e.printStackTrace(System.out);
			// Remote failures are rethrown unchanged so the client sees the original cause.
			throw e; // throw again
		} catch (Exception ex) {
			// Locking System.out keeps the header line and the stack trace together when several
			// beans log at once.
			synchronized(System.out) {
			System.out.println("Retrieve employee info FAILED: "
					+ System.currentTimeMillis()+ " synchronized(System.out) ex.printStackTrace(System.out)");
			ex.printStackTrace(System.out);
			}
			// return object representing failure for unexpected exceptions
			throw new RemoteException("Unexpected Exception caught in AccessEmployee");
		}
	}

/**
 * getEmpNoList causes the AccessEmployeeBean to return a list of employeeIds from this bean's DB2 table.
 * @return a collection of employee numbers
 */
	public Collection getEmpNoList() {
		ResultSet rs = null;
		PreparedStatement stmt = null;
		Vector empNoList = new Vector();
		Connection con = null;
		try {
			// Throws (and so returns null) when no DataSource was found, because getDataSource
			// returns null after a lookup failure.
			con = getDataSource().getConnection();
			String envProp = getEnvProps(DBschema);
			// The schema comes from the bean environment and is joined into the SQL text, so its
			// value must be a valid schema name and not user input.
			stmt = con.prepareStatement("Select EMPNO from "+envProp+".EMPLOYEE");
			stmt.executeQuery();
			rs = stmt.getResultSet();
			// Each row adds one employee number in table order; an empty table gives an empty
			// list, not null.
			while (rs.next()) {
				empNoList.addElement(rs.getString(1));
			}
			rs.close();

		} catch (Exception e) {
			System.out.println("getMatchingItemsList: "+e);
			// Any failure, including a missing schema property, returns null instead of throwing;
			// the finally block still runs and closes what was opened.
			return null;
		} finally {
			// Closing again after the explicit rs.close above is tolerated here, and close errors
			// are swallowed so they never hide the result.
			try {
				if (rs!=null)
					rs.close();
				if (stmt!=null)
					stmt.close();
				if (con!=null)
					con.close();
			} catch (Exception e) {
			}

		}
		return empNoList;
	}

/**
 * Retrieve an environment variable: either schema name, or datasource name
 * @param propertyName: either "EmpSchema" or "DsName"
 * @return the retrieved environment variable: either schema name or datasource name
 */
    public String getEnvProps(String propertyName) throws RemoteException {
        String envProp = null;
        // The context is only set after setSessionContext, so calling this earlier always throws.
        if (mySessionCtx == null) {

            throw new RemoteException("noContext in Session Bean");
        } else {
            if (mySessionCtx.getEnvironment() == null) {

                throw new RemoteException("noEnvironment in Session Bean");
            } else {
                // Only the two known names are accepted, matched without regard to case; anything
                // else throws.
                if (propertyName.equalsIgnoreCase(DBschema)) {
                    envProp = mySessionCtx.getEnvironment().getProperty(DBschema);
                    if (envProp == null)
                        throw new RemoteException("envNotSet:EmpSchema");
                } else if (propertyName.equalsIgnoreCase(DSname)) {
                    envProp = mySessionCtx.getEnvironment().getProperty(DSname);
                    if (envProp == null)
                        throw new RemoteException("envNotSet:DsName");
                } else
                    throw new RemoteException("Unknown env property");
                return envProp;
            }
        }
    }

/** 
 * the EmployeeBean EJBHome, which is used for the following:
 * <ul>
 * <li> lookup an existing EmployeeBean.
 * e.g. employeeHome.findByPrimaryKey(EmployeeKey)
 * <li> create a new EmployeeBean
 * e.g. employeeHome.create(EmployeeKey)
 * </ul>
 */

    private EmployeeHome employeeHome;

/**
 * Getters Setters
 */
    public SessionContext getMySessionCtx() {
        return mySessionCtx;
    }

/**
 * Set this SessionBean's context
 * @param newCtx is the SessionContext 
 */
    public void setSessionContext(SessionContext newCtx) throws java.rmi.RemoteException {
        // Kept for getEnvProps, which reads the deployment environment through this context.
        mySessionCtx = newCtx; // save the session context
    }
}
