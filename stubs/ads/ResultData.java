// Stand-in for ads SDK result data.
package ads;

public class ResultData {
}
