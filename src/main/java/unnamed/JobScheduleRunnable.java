/*
 * Captures the scheduler service and the JobParameters it received, and when run hands both to
 * JobInfoSchedulerService.for__2, so the call can happen on whatever thread runs it.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobScheduleRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters params;

    public JobScheduleRunnable(JobInfoSchedulerService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void run() {
        JobInfoSchedulerService jobInfoSchedulerService = service;
        JobInfoSchedulerService.for__2(jobInfoSchedulerService, params);
    }
}
