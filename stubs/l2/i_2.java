// Stand-in for the Play services listener that drops a finished task source from its holder.
package l2;

public class i_2<T> implements java.util.function.Consumer<z5.u_2<T>> {
    private final app.client.InFlightCalls holder;
    private final z5.i_2<T> source;

    public i_2(app.client.InFlightCalls holder, z5.i_2<T> source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void accept(z5.u_2<T> task) {
        holder.taskSources.remove(source);
    }
}
