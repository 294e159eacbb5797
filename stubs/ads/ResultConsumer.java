// Stand-in for the ads SDK result consumer.
package ads;

public interface ResultConsumer {
    void accept(ResultData data);
}
