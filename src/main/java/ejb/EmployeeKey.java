package ejb;

/**
 * A EmployeeKey is an enterprise bean's entity key. Its hash code must not change
 * to maintain object identity in the container map.
 */
public class EmployeeKey implements java.io.Serializable {
/**
 * Uniquely identifies an EmployeeBean */
	public java.lang.String employeeId;
	/**
	 * Serialized keys must keep this value across builds or stored and remote keys stop
	 * deserializing.
	 */
	private static final long serialVersionUID = 3206093459760846163L;

/**
 * Creates an EmployeeKey without an employeeId.
 */
	public EmployeeKey() {
		super();
	}

/**
 * EmployeeKey constructor
 * @param id The employeeId to set
 */
	public EmployeeKey(String id) {
		super();
		this.employeeId = id;
	}

/**
 * Override EmployeeKey equals
 * @param obj java.lang.Object the passed-in EmployeeKey
 * @return boolean true is the passed-in EntityKey has the same id as this EntityKey
 */
	public boolean equals(Object obj) {
		if (obj instanceof EmployeeKey) {
			EmployeeKey o = (EmployeeKey) obj;
			// Throws NullPointerException when this key has no employeeId, as after the
			// no-argument constructor.
			return employeeId.equals(o.employeeId);
		}
		else
			return false;
	}

/**
 * Override EmployeeKey hash code
 * @return this EntityKey's hash code
 */
	public int hashCode() {
		// Also throws when employeeId is null; employeeId should not change once the key is in a
		// map.
		return employeeId.hashCode();
	}
}
