package app.common;

/**
 * Every reading is 0 unless start() has been called and reset() has not.
 */
public class Stopwatch {

    private long startTime = 0;
    private long pausedElapsed = 0;
    private boolean running = false;

    public long getHours() {
        // Each getter reads the clock separately, so toString's fields can straddle a second
        // boundary.
        return running ? (System.currentTimeMillis() - startTime) / 1000 / 60 / 60 : 0;
    }

    public long getTenths() {
        return running ? (((System.currentTimeMillis() - startTime) / 100) % 1000) : 0;
    }

    public long getMinutes() {
        return running ? (((System.currentTimeMillis() - startTime) / 1000) / 60) % 60 : 0;
    }

    public long getSeconds() {
        return running ? ((System.currentTimeMillis() - startTime) / 1000) % 60 : 0;
    }

    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        // No zero padding, e.g. "0:5:3.7".
        return getHours() + ":" + getMinutes() + ":" + getSeconds() + "." + getTenths();
    }

    public boolean isRunning() {
        return running;
    }

    public void pause(){
        pausedElapsed = System.currentTimeMillis() - startTime;
    }

    /**
     * Moves startTime back by the paused amount: paused at 5000 ms, elapsed time continues from
     * 5000.
     */
    public void resume(){
        startTime = System.currentTimeMillis() - pausedElapsed;
    }

    public void reset(){
        running = false;
    }
}
