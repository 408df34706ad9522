/*
 * Receives the visit response for SetupVisitJob. A visit with a non-blank hash becomes the
 * interceptor's visit token, is saved to shared preferences and restarts the refresh timer. The
 * visitor hash and country id are saved only when each is present and non-blank. Failure only
 * logs, leaving the earlier tokens in use.
 */
package com.udemy.android.job;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupVisitCallback implements Callback {
    final SetupVisitJob job;

    public SetupVisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Object o, Response response) {
        // The body is cast to Visit, so a response of any other type throws ClassCastException
        // here.
        handleVisit((Visit) o, response);
    }

    public void handleVisit(Visit visit, Response response) {
        // A null visit or a blank hash skips every step, so the visitor and country are never
        // saved from a visit without a hash.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.whiteboardSeo.visit", UdemyAPIRequestInterceptor.visitToken);
            // The timer is reset only once a new visit token has been stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.whiteboardSeo.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId()))
                job.application.addToSharedPref("com.udemy.android.sa.whiteboardSeo.country", visit.getCountry().getId());
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        L.e(retrofitError);
    }
}
