/*
 * Tests AccessEmployee through the homes that EJBServer.deploy binds, each test on its own
 * in-memory H2 database seeded with the rows it names. deploy must run before lookup: deploy
 * rebinds the DataSource and homes in a naming context that every InitialContext of the JVM
 * shares, so a later lookup finds the beans of the most recent deploy. The getEnvProps test calls
 * AccessEmployeeBean directly, first with no session context and then with one that supplies a
 * hand-made environment.
 */
package ejb;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Date;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;

import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import ejbserver.EJBServer;

public class AccessEmployeeTest {

	/** Deploys on a new in-memory database holding the given rows of SAMPLE.EMPLOYEE. */
	static void deploy(String database, String... rows) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the named database alive after its last connection closes, so
		// the rows inserted here survive until the beans query them; a distinct name per test
		// keeps one test's rows out of another.
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:" + database
			+ ";MODE=DB2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:employee.sql'");
		try (Connection con = dataSource.getConnection()) {
			for (String row : rows)
				con.createStatement().execute("INSERT INTO SAMPLE.EMPLOYEE VALUES (" + row + ")");
		}
		EJBServer.deploy(dataSource);
	}

	/** Looks up a home as a client does. */
	static Object lookup(String name) throws Exception {
		// Only the factory class matters for finding the beans; it passes this environment into
		// the shared in-memory context, where deploy bound the homes.
		Hashtable env = new Hashtable();
		env.put(Context.PROVIDER_URL, "iiop://localhost:900/");
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
		return new InitialContext(env).lookup(name);
	}

	static AccessEmployee accessEmployee() throws Exception {
		// Every create builds a new bean and runs its ejbCreate.
		return ((AccessEmployeeHome) PortableRemoteObject.narrow(lookup("ejb/AccessEmployee"), AccessEmployeeHome.class)).create();
	}

	@Test
	public void getEmpNoListGivesTheNumbersInTableOrder() throws Exception {
		deploy("list", "'000010', 'CHRISTINE', 'I', 'HAAS', 'A00', '3978', NULL, 'PRES', 18, 'F', NULL, NULL, NULL, NULL",
			"'000020', 'MICHAEL', 'L', 'THOMPSON', 'B01', '3476', NULL, 'MANAGER', 18, 'M', NULL, NULL, NULL, NULL");
		// Expects the numbers in the order the rows were inserted.
		assertEquals(Arrays.asList("000010", "000020"), accessEmployee().getEmpNoList());
	}

	@Test
	public void getEmployeeInfoGivesTheStoredValues() throws Exception {
		deploy("info", "'000010', 'CHRISTINE', 'I', 'HAAS', 'A00', '3978', '1965-01-01', 'PRES', 18, 'F', '1933-08-24', 52750.00, 1000.00, 4220.00");
		EmployeeInfo info = accessEmployee().getEmployeeInfo("000010");
		assertEquals(Arrays.asList("000010", "CHRISTINE", "I", "HAAS", "A00", "3978", Date.valueOf("1965-01-01"), "PRES",
				(short) 18, "F", Date.valueOf("1933-08-24"), new BigDecimal("52750.00"), new BigDecimal("1000.00"), new BigDecimal("4220.00")),
			Arrays.asList(info.getEmpno(), info.getFirstName(), info.getMidInit(), info.getLastName(), info.getWorkDept(),
				info.getPhoneNo(), info.getHireDate(), info.getJob(), info.getEdLevel(), info.getSex(), info.getBirthDate(),
				info.getSalary(), info.getBonus(), info.getComm()));
		// An unknown number must fail with RemoteException instead of returning an empty
		// EmployeeInfo.
		assertThrows(RemoteException.class, () -> accessEmployee().getEmployeeInfo("999999"));
	}

	@Test
	public void getEnvPropsRules() throws Exception {
		// Deploys an empty database first, so the naming context holds a bound DataSource and
		// homes during these direct calls.
		deploy("env");
		RemoteException e = assertThrows(RemoteException.class, () -> new AccessEmployeeBean().getEnvProps("EmpSchema"));
		assertEquals("noContext in Session Bean", e.getMessage());

		Properties env = new Properties();
		env.setProperty("DsName", "jdbc/Sample");
		AccessEmployeeBean bean = new AccessEmployeeBean();
		// The handler returns env for every SessionContext method, so getEnvironment yields a
		// Properties holding only DsName.
		bean.setSessionContext((SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
			new Class[] { SessionContext.class }, (proxy, method, args) -> env));
		// A lower-case name still finds DsName, so the test expects name matching to ignore case.
		assertEquals("jdbc/Sample", bean.getEnvProps("dsname"));
		e = assertThrows(RemoteException.class, () -> bean.getEnvProps("Other"));
		assertEquals("Unknown env property", e.getMessage());
		e = assertThrows(RemoteException.class, () -> bean.getEnvProps("EmpSchema"));
		assertEquals("envNotSet:EmpSchema", e.getMessage());
		// With EmpSchema unset, getEmpNoList is expected to return null rather than throw.
		assertNull(bean.getEmpNoList());
	}
}
