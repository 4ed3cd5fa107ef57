/*
 * Stand-in for the uni-app runtime's entry activity: the program's first page (see WebAppActivity
 * and io.dcloud.UniPlugins).
 */
package io.dcloud;

public class PandoraEntryActivity extends WebAppActivity {
}
