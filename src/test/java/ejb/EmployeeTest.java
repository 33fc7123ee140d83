/*
 * Tests the Employee entity home that EJBServer.deploy binds, each test on its own empty database.
 * create inserts a row from the fields that ejbCreate sets, and findByPrimaryKey loads a row into
 * a new bean. Each setter on a returned Employee writes its row back at once, so later finds and
 * AccessEmployee both see the change.
 */
package ejb;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

public class EmployeeTest {

	static EmployeeHome employeeHome() throws Exception {
		return (EmployeeHome) PortableRemoteObject.narrow(AccessEmployeeTest.lookup("ejb/Employee"), EmployeeHome.class);
	}

	@Test
	public void createdEmployeeKeepsItsValues() throws Exception {
		AccessEmployeeTest.deploy("create");
		Employee created = employeeHome().create(new EmployeeKey("000050"));

		Employee found = employeeHome().findByPrimaryKey(new EmployeeKey("000050"));
		// Expects the defaults ejbCreate leaves in the fields, read back from the inserted row:
		// "N/A" texts, edLevel 1, null firstName and salary.
		assertEquals(Arrays.asList("000050", null, "N/A", "N/A", "N/A", (short) 1, null),
			Arrays.asList(found.getEmpno(), found.getFirstName(), found.getMidInit(), found.getLastName(), found.getSex(),
				found.getEdLevel(), found.getSalary()));

		// Each setter runs ejbStore and an UPDATE of every stored column keyed by EMPNO, so no
		// separate store call is needed.
		created.setFirstName("JOHN");
		created.setHireDate(Date.valueOf("1949-08-17"));
		created.setSalary(new BigDecimal("40175.00"));
		created.setEdLevel((short) 16);
		found = employeeHome().findByPrimaryKey(new EmployeeKey("000050"));
		assertEquals(Arrays.asList("JOHN", Date.valueOf("1949-08-17"), new BigDecimal("40175.00"), (short) 16),
			Arrays.asList(found.getFirstName(), found.getHireDate(), found.getSalary(), found.getEdLevel()));

		AccessEmployee access = AccessEmployeeTest.accessEmployee();
		EmployeeInfo info = access.getEmployeeInfo("000050");
		assertEquals(Arrays.asList("JOHN", Date.valueOf("1949-08-17"), new BigDecimal("40175.00"), (short) 16),
			Arrays.asList(info.getFirstName(), info.getHireDate(), info.getSalary(), info.getEdLevel()));
		// The list holds only 000050 because the database "create" started empty.
		assertEquals(Arrays.asList("000050"), access.getEmpNoList());
	}

	@Test
	public void createOfAnExistingNumberAndFindOfAMissingOneFail() throws Exception {
		AccessEmployeeTest.deploy("duplicate");
		employeeHome().create(new EmployeeKey("000060"));
		// The home turns an integrity constraint violation from the second INSERT into
		// DuplicateKeyException.
		assertThrows(DuplicateKeyException.class, () -> employeeHome().create(new EmployeeKey("000060")));
		assertThrows(ObjectNotFoundException.class, () -> employeeHome().findByPrimaryKey(new EmployeeKey("000070")));
	}
}
