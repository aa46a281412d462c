package com.daldaro.woosay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.daldaro.woosay.mina.notification.NotificationHelper;
import com.daldaro.woosay.mina.service.MinaClient;
import com.daldaro.woosay.mina.service.MinaService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Plays the system's part for the chat service under Robolectric, which records bindService calls but creates no
 * service: the app's bind to MinaService gets a binder that creates the service on the first call (as
 * BIND_AUTO_CREATE does), and again after the service killed its process, and hands every transaction to the
 * service's own binder. The service runs in its own process (the manifest's android:process), so each time it is
 * created that process's statics start empty, as in a new process.
 */
public final class ServiceHost {

	private ServiceHost() {
	}

	public static void install() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, MinaService.class);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
				new AutoCreateBinder(intent));
	}

	/**
	 * Ends the service process as the system does: the socket client's timers and connection stop with it, and the
	 * statics of its own classes (the socket client with its login line, the notifier) start empty in the next one.
	 */
	static void endServiceProcess() {
		for (Class<?> type : new Class<?>[] {MinaClient.class, NotificationHelper.class}) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
					try {
						field.setAccessible(true);
						if (field.get(null) instanceof MinaClient) {
							((MinaClient) field.get(null)).disconnect();
						}
						field.set(null, null);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	private static final class AutoCreateBinder extends Binder {
		private final Intent intent;
		private IBinder service;

		AutoCreateBinder(Intent intent) {
			this.intent = intent;
		}

		private synchronized IBinder service() {
			if (service == null || ShadowProcess.wasKilled(Process.myPid())) { // a killed service process starts anew
				ShadowProcess.clearKilledProcesses();
				endServiceProcess();
				service = Robolectric.buildService(MinaService.class, intent).create().startCommand(0, 1).get()
						.onBind(intent);
			}
			return service;
		}

		@Override
		public boolean isBinderAlive() {
			return !ShadowProcess.wasKilled(Process.myPid());
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			return service().transact(code, data, reply, flags);
		}
	}
}
