package app.common;

/**
 * Measures elapsed wall-clock time in milliseconds from start(). The getters split that time into
 * hours, minutes, seconds and tenths, and they all read 0 unless the watch is running. pause()
 * freezes the reading and resume() shifts the start time so counting continues from the frozen
 * value.
 */
public class Stopwatch {

    private long startTime = 0;
    private long pausedElapsed = 0;
    private boolean running = false;
    private boolean paused = false;

    private long elapsed() {
        // For example, 3,725,400 ms reads as hours 1, minutes 2, seconds 5 and tenths 4, which
        // toString prints as "1:2:5.4" without zero padding.
        return paused ? pausedElapsed : System.currentTimeMillis() - startTime;
    }

    public long getHours() {
        return running ? elapsed() / 1000 / 60 / 60 : 0;
    }

    public long getTenths() {
        return running ? ((elapsed() / 100) % 10) : 0;
    }

    public long getMinutes() {
        return running ? ((elapsed() / 1000) / 60) % 60 : 0;
    }

    public long getSeconds() {
        return running ? (elapsed() / 1000) % 60 : 0;
    }

    public void start() {
        running = true;
        paused = false;
        startTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return getHours() + ":" + getMinutes() + ":" + getSeconds() + "." + getTenths();
    }

    public boolean isRunning() {
        return running;
    }

    public void pause(){
        pausedElapsed = elapsed();
        paused = true;
    }

    public void resume(){
        // Moves the start time back by the frozen span: paused at 5000 ms, elapsed reads 5000
        // again right after resume.
        startTime = System.currentTimeMillis() - pausedElapsed;
        paused = false;
    }

    public void reset(){
        running = false;
    }
}
