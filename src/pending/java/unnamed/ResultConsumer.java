/*
 * Passes each result to target.onResult, replacing a null value with a new Result built from -3.
 */
package unnamed;

class ResultConsumer implements ValueConsumer<ResultSource.Result> {
    public final ResultCallback target;

    public ResultConsumer(ResultCallback target) {
        this.target = target;
    }

    @Override
    public final void accept(ResultSource.Result value) {
        target.onResult((value == null) ? new ResultSource.Result(-3) : value);
    }
}
