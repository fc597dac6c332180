// Stand-in for Google data transport's JobInfoSchedulerService: the JobService that runs upload jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
  public JobParameters params;

  // Keeps the job running until jobFinished is called for it.
  @Override
  public boolean onStartJob(JobParameters params) {
    // Unlike the library, this stub starts no upload.
    this.params = params;
    return true;
  }

  // Asks for the stopped job to run again.
  @Override
  public boolean onStopJob(JobParameters params) {
    return true;
  }
}
