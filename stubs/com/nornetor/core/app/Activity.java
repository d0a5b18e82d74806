// Stand-in for the engine's activity (the app, com.nornetor.c.c.AppActivity).
package com.nornetor.core.app;

import com.nornetor.c.c.AppActivity;

public interface Activity extends AppActivity {
}
