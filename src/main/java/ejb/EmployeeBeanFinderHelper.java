package ejb;

/**
 * The EmployeeBeanFinderHelper is the finder helper interface for EmployeeBean.
 * It declares no finders.
 */
public interface EmployeeBeanFinderHelper  {
}
