/*
 * Stand-in for the EJB 1.x application server that hosts these beans (it is not to be had here):
 * it reads the deployment descriptor, binds the DataSource and the two homes in the naming
 * service, gives AccessEmployeeBean its environment and keeps EmployeeBean's container-managed
 * fields in the EMPLOYEE table. H2 in its DB2 mode stands in for DB2. Its main is the start: it
 * does what a client of AccessEmployee does.
 */
package ejbserver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ejb.AccessEmployee;
import ejb.AccessEmployeeBean;
import ejb.AccessEmployeeHome;
import ejb.Employee;
import ejb.EmployeeBean;
import ejb.EmployeeHome;
import ejb.EmployeeInfo;
import ejb.EmployeeKey;

public class EJBServer {

/**
 * The database when the system property db.url is not set: in memory, with the EMPLOYEE table of
 * employee.sql.
 */
	private static final String DEFAULT_URL =
		"jdbc:h2:mem:sample;MODE=DB2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:employee.sql'";

/**
 * Deploys the beans of META-INF/ejb-jar.xml on the given DataSource.
 * @param dataSource the database that holds the EMPLOYEE table
 */
	public static void deploy(DataSource dataSource) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document descriptor = factory.newDocumentBuilder()
			.parse(EJBServer.class.getResource("/META-INF/ejb-jar.xml").toString());
		// the EJB 1.0 environment: env-entries named ejb10-properties/<property>
		Properties env = new Properties();
		NodeList entries = descriptor.getElementsByTagName("env-entry");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			env.setProperty(text(entry, "env-entry-name").substring("ejb10-properties/".length()),
				text(entry, "env-entry-value"));
		}
		List<Field> cmpFields = new ArrayList<>();
		NodeList names = descriptor.getElementsByTagName("field-name");
		for (int i = 0; i < names.getLength(); i++)
			cmpFields.add(EmployeeBean.class.getField(names.item(i).getTextContent().trim()));
		String table = env.getProperty("EmpSchema") + ".EMPLOYEE";
		String insert = "INSERT INTO " + table + " (" + columns(cmpFields, ", ") + ") VALUES ("
			+ "?, ".repeat(cmpFields.size() - 1) + "?)";
		List<Field> storedFields = new ArrayList<>(cmpFields);
		storedFields.removeIf(field -> column(field).equals("EMPNO"));
		String update = "UPDATE " + table + " SET " + columns(storedFields, " = ?, ") + " = ? WHERE EMPNO = ?";

		Context ctx = new InitialContext(naming());
		ctx.rebind(env.getProperty("DsName"), dataSource);
		ctx.rebind("ejb/AccessEmployee", proxy(AccessEmployeeHome.class, (home, method, args) -> {
			AccessEmployeeBean bean = new AccessEmployeeBean();
			bean.setSessionContext(proxy(SessionContext.class,
				(context, m, a) -> "getEnvironment".equals(m.getName()) ? env : null));
			bean.ejbCreate();
			return proxy(AccessEmployee.class, forward(bean));
		}));
		ctx.rebind("ejb/Employee", proxy(EmployeeHome.class, (home, method, args) -> {
			EmployeeKey key = (EmployeeKey) args[0];
			EmployeeBean bean = new EmployeeBean();
			bean.setEntityContext(proxy(EntityContext.class,
				(context, m, a) -> "getPrimaryKey".equals(m.getName()) ? key : null));
			try (Connection con = dataSource.getConnection()) {
				// Every home method but create is run here as findByPrimaryKey on args[0], while a
				// container tells its finders apart.
				if (method.getName().equals("create")) {
					bean.ejbCreate(key);
					write(con, insert, cmpFields, bean);
					bean.ejbPostCreate(key);
				} else {
					PreparedStatement find = con.prepareStatement("SELECT * FROM " + table + " WHERE EMPNO = ?");
					find.setString(1, key.employeeId);
					ResultSet row = find.executeQuery();
					if (!row.next())
						throw new ObjectNotFoundException("No employee " + key.employeeId);
					for (Field field : cmpFields) {
						Class<?> type = field.getType() == short.class ? Short.class : field.getType();
						field.set(bean, row.getObject(column(field), type));
					}
					// ejbActivate is never called here, while a container calls it before ejbLoad
					// when it gives an instance an identity.
					bean.ejbLoad();
				}
			} catch (SQLIntegrityConstraintViolationException e) {
				throw new DuplicateKeyException("Employee " + key.employeeId + " exists");
			} catch (SQLException e) {
				throw new RemoteException("Employee " + key.employeeId + ": database error", e);
			}
			InvocationHandler methods = forward(bean);
			return proxy(Employee.class, (employee, m, a) -> {
				Object result = methods.invoke(employee, m, a);
				// each setter stores the fields in the row of the key, which setEmpno does not change
				if (m.getName().startsWith("set")) {
					bean.ejbStore();
					try (Connection con = dataSource.getConnection()) {
						write(con, update, storedFields, bean, key.employeeId);
					} catch (SQLException e) {
						throw new RemoteException("Storing employee " + key.employeeId + " failed", e);
					}
				}
				return result;
			});
		}));
	}

/**
 * The start: deploys on the database of db.url, then lists the employee numbers and prints the
 * data of each employee given as an argument, or of every listed one when none is given.
 */
	public static void main(String[] args) throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty("db.url", DEFAULT_URL));
		deploy(dataSource);

		Hashtable env = naming();
		env.put(Context.PROVIDER_URL, "iiop://localhost:900/");
		Object obj = new InitialContext(env).lookup("ejb/AccessEmployee");
		AccessEmployee access = ((AccessEmployeeHome) PortableRemoteObject.narrow(obj, AccessEmployeeHome.class)).create();
		Collection empNoList = access.getEmpNoList();
		System.out.println("Employee numbers: " + empNoList);
		for (Object number : args.length > 0 || empNoList == null ? Arrays.asList(args) : empNoList) {
			try {
				EmployeeInfo info = access.getEmployeeInfo((String) number);
				System.out.println(info.getEmpno() + ", " + info.getFirstName() + ", " + info.getMidInit() + ", "
					+ info.getLastName() + ", " + info.getWorkDept() + ", " + info.getPhoneNo() + ", "
					+ info.getHireDate() + ", " + info.getJob() + ", " + info.getEdLevel() + ", " + info.getSex() + ", "
					+ info.getBirthDate() + ", " + info.getSalary() + ", " + info.getBonus() + ", " + info.getComm());
			} catch (RemoteException e) {
				System.out.println("Employee " + number + " not found: " + e.getMessage());
			}
		}
	}

	private static Hashtable naming() {
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
		return env;
	}

	private static String text(Element element, String tag) {
		return element.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

/**
 * The EMPLOYEE column of a container-managed field: EMPNO for employeeId, else its name in capitals.
 */
	private static String column(Field field) {
		return field.getName().equals("employeeId") ? "EMPNO" : field.getName().toUpperCase();
	}

	private static String columns(List<Field> fields, String separator) {
		return fields.stream().map(EJBServer::column).collect(Collectors.joining(separator));
	}

/**
 * Runs an INSERT or UPDATE with the values of the given fields of the bean, then the given
 * values, as its parameters.
 */
	private static void write(Connection con, String sql, List<Field> fields, Object bean, Object... values)
			throws Exception {
		try (PreparedStatement statement = con.prepareStatement(sql)) {
			int i = 0;
			for (Field field : fields)
				statement.setObject(++i, field.get(bean));
			for (Object value : values)
				statement.setObject(++i, value);
			statement.executeUpdate();
		}
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
	}

/**
 * A handler that calls the bean's method of the same name and parameters.
 */
	private static InvocationHandler forward(Object bean) {
		return (proxy, method, args) -> {
			try {
				return bean.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(bean, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
	}
}
