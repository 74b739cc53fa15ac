package wrk;

public interface DbWorkerItf {
}
