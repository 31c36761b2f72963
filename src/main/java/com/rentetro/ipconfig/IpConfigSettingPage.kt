/*
 * Loads network endpoints and device options from IpUtil into editable fields, lets the user
 * rewrite the first three octets of every endpoint from one segment field, and on confirmation
 * writes each field back through SpManager as a string before starting FinishAllActivity. The
 * companion's bindStartView attaches a hidden five-tap gesture that opens this page. showRL and
 * showGas must be set before the page is created, because onCreate reads them once to show or hide
 * two rows. cameraRotate carries the chosen rotation from the radio group to the save step.
 */
package com.rentetro.ipconfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.rentetro.ipconfig.databinding.ConfigIpPageBinding

class IpConfigSettingPage: AppCompatActivity() {
    private lateinit var binding: ConfigIpPageBinding
    /**
     * Rotation in degrees, first loaded from IpUtil, then replaced by the last radio picked; if
     * the stored value is not 0, 90, 180 or 270, no radio is checked and that value is saved back
     * unchanged unless the user picks one.
     */
    private var cameraRotate = 0

    companion object {
        var showRL: Boolean = false// 是否显示 学习配置项
        var showGas: Boolean = false// 是否显示 gas参数配置项

        /**
         * Counter, handler and runnable are local to each call and captured by the listener, so
         * every bound view keeps its own tap count.
         */
        internal fun bindStartView(v: View) {
            var clickCount = 0
            var handler : Handler? = null
            var runnable : Runnable? = null
            v.setOnClickListener(View.OnClickListener {
                // Example: taps at 0, 0.5, 1, 1.5 and 2 s reach 5 and open the page; after that
                // the count sits at -99, and later taps only move it toward -94, never back to 1
                // or 5, until the reset fires.
                clickCount++
                if (clickCount == 1) {
                    //第一次点击时开始计时
                    handler = Handler()
                    //延时3000 ms后将点击次数清零
                    runnable = Runnable {
                        // The reset is scheduled only on the first tap and fires 3000 ms after it
                        // whatever the count is, so all five taps must land inside that window.
                        clickCount = 0
                    }
                    handler?.postDelayed(runnable!!, 3000)
                } else if (clickCount >= 5) {
                    //连续点击5次打开配置页
                    //重新设置，计数清零前再按无效
                    clickCount = -99
                    v.context.startActivity(Intent(v.context, IpConfigSettingPage::class.java))
                }
            })
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any of the field reads or listeners below use it.
        binding = ConfigIpPageBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        if (showRL) {
            binding.rlLearningSetting.visibility = View.VISIBLE
        } else {
            binding.rlLearningSetting.visibility = View.GONE
        }

        if (showGas) {
            binding.rletGasPath.visibility = View.VISIBLE
        } else {
            binding.rletGasPath.visibility = View.GONE
        }

        // Each field is filled from its own IpUtil getter; getInstance is called again for every
        // line with the application context.
        binding.etIpSegment.setText(IpUtil.getInstance(applicationContext!!).getIpSegment())
        binding.etHostPathDogUdp.setText(IpUtil.getInstance(applicationContext!!).getHostPathDogUdp())
        binding.etHostPathDogMqtt.setText(IpUtil.getInstance(applicationContext!!).getHostPathDogMqtt())
        binding.etHostPathDogCameraUp.setText(IpUtil.getInstance(applicationContext!!).getHostPathDogCameraUp())
        binding.etHostPathDogCameraDown.setText(IpUtil.getInstance(applicationContext!!).getHostPathDogCameraDown())
        binding.etHostPathDogCameraBack.setText(IpUtil.getInstance(applicationContext!!).getHostPathDogCameraBack())
        binding.etHostPathCameraDahua.setText(IpUtil.getInstance(applicationContext!!).getHostPathCameraDahua())
        binding.etHostPathCameraGewuVis.setText(IpUtil.getInstance(applicationContext!!).getHostPathCameraGewuVis())
        binding.etHostPathCameraGewuIr.setText(IpUtil.getInstance(applicationContext!!).getHostPathCameraGewuIr())
        binding.etHostPathRuiermanArm.setText(IpUtil.getInstance(applicationContext!!).getHostPathRuiermanArm())
        // Shown scaled by 100 and truncated, e.g. 0.357 becomes 35; the save step stores the field
        // text as typed, so the stored string holds this scaled number.
        binding.etSpeedLimit.setText((IpUtil.getInstance(applicationContext!!).getSpeedLimit()*100).toInt().toString())
        binding.etHostPathNxUdp.setText(IpUtil.getInstance(applicationContext!!).getHostPathNXUdp())
        binding.etHostPathNxCamera.setText(IpUtil.getInstance(applicationContext!!).getHostPathNXCamera())
        binding.etGasPath.setText(IpUtil.getInstance(applicationContext!!).getGasPath())
        binding.swUserl.isChecked = IpUtil.getInstance(applicationContext!!).isSupportLearning()
        binding.swQuitGait.isChecked = IpUtil.getInstance(applicationContext!!).isQuietGait()
        binding.swNaVTeach.isChecked = IpUtil.getInstance(applicationContext!!).isNavTeach()
        binding.etNavLoopTime.setText(IpUtil.getInstance(applicationContext!!).navLoopTime().toString())
        binding.swLite2Greeting.isChecked = IpUtil.getInstance(applicationContext!!).supportGreeting()

        // Leaves without saving; hiding the keyboard with the clicked view's token comes before
        // finish.
        binding.tvBack.setOnClickListener {
            hideKeyboard(it.windowToken)
            finish()
        }

        binding.tvSync.setOnClickListener {
            val segment = binding.etIpSegment.text.toString().trim()
            binding.etHostPathDogUdp.setText(replaceIpSegment(binding.etHostPathDogUdp.text.toString(), segment))
            binding.etHostPathDogMqtt.setText(replaceIpSegment(binding.etHostPathDogMqtt.text.toString(), segment))
            binding.etHostPathDogCameraUp.setText(replaceIpSegment(binding.etHostPathDogCameraUp.text.toString(), segment))
            binding.etHostPathDogCameraDown.setText(replaceIpSegment(binding.etHostPathDogCameraDown.text.toString(), segment))
            binding.etHostPathDogCameraBack.setText(replaceIpSegment(binding.etHostPathDogCameraBack.text.toString(), segment))
            binding.etHostPathCameraDahua.setText(replaceIpSegment(binding.etHostPathCameraDahua.text.toString(), segment))
            binding.etHostPathCameraGewuVis.setText(replaceIpSegment(binding.etHostPathCameraGewuVis.text.toString(), segment))
            binding.etHostPathCameraGewuIr.setText(replaceIpSegment(binding.etHostPathCameraGewuIr.text.toString(), segment))
            binding.etHostPathRuiermanArm.setText(replaceIpSegment(binding.etHostPathRuiermanArm.text.toString(), segment))
            binding.etHostPathNxUdp.setText(replaceIpSegment(binding.etHostPathNxUdp.text.toString(), segment))
            binding.etHostPathNxCamera.setText(replaceIpSegment(binding.etHostPathNxCamera.text.toString(), segment))
            binding.etGasPath.setText(replaceIpSegment(binding.etGasPath.text.toString(), segment))
        }
        // Makes the whole row a tap target by toggling the switch it contains.
        binding.rlQuitGait.setOnClickListener{
            binding.swQuitGait.isChecked = !binding.swQuitGait.isChecked
        }

        cameraRotate = IpUtil.getInstance(applicationContext!!).getCameraRotate()
        when(cameraRotate) {
            0 -> {
                binding.radio0.isChecked = true
            }
            90 -> {
                binding.radio90.isChecked = true
            }
            180 -> {
                binding.radio180.isChecked = true
            }
            270 -> {
                binding.radio270.isChecked = true
            }
        }

        // Ids other than the four radios leave cameraRotate as it was.
        binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, id: Int ->
            if (id == R.id.radio0) {
                this.cameraRotate = 0
            } else if (id == R.id.radio90) {
                this.cameraRotate = 90
            }else if (id == R.id.radio180) {
                this.cameraRotate = 180
            }else if (id == R.id.radio270) {
                this.cameraRotate = 270
            }
        }

        // Nothing is written until the positive button is pressed; the negative button just closes
        // the dialog.
        binding.tvSave.setOnClickListener {
            hideKeyboard(it.windowToken)
            val builder = AlertDialog.Builder(this@IpConfigSettingPage)
                .setTitle("是否保存并重启应用？")
                .setPositiveButton("是") { dialog, which ->
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.IP_SEGMENT_KEY, binding.etIpSegment.text.toString())
                    // Every value is stored as the raw field text, untrimmed and unvalidated;
                    // switches are stored as "1" or "0".
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_UDP_KEY, binding.etHostPathDogUdp.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_MQTT_KEY, binding.etHostPathDogMqtt.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_UP_KEY, binding.etHostPathDogCameraUp.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_DOWN_KEY, binding.etHostPathDogCameraDown.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_BACK_KEY, binding.etHostPathDogCameraBack.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_CAMERA_DAHUA_KEY, binding.etHostPathCameraDahua.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_VIS_KEY, binding.etHostPathCameraGewuVis.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_IR_KEY, binding.etHostPathCameraGewuIr.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_RUIERMAN_ARM_KEY, binding.etHostPathRuiermanArm.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.LIMIT_SPEED_KEY, binding.etSpeedLimit.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_NX_KEY, binding.etHostPathNxUdp.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.HOST_PATH_DOG_NX_CAMERA_KEY, binding.etHostPathNxCamera.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.QUIET_GAIT_KEY, if (binding.swQuitGait.isChecked()) "1" else "0")
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.USE_NAV_KEY, if (binding.swNaVTeach.isChecked()) "1" else "0")
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.NAV_LOOP_TIMES_KEY, binding.etNavLoopTime.text.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.GREETING_KEY, if (binding.swLite2Greeting.isChecked()) "1" else "0")
                    // Uses the field rather than the radio group, so the value from the last
                    // check-change event is what gets saved.
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.CAMERA_ROTATE_KEY, cameraRotate.toString())
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.SUPPORT_LEARNING_KEY, if (binding.swUserl.isChecked()) "1" else "0")
                    SpManager.getInstance(applicationContext!!).setString(DefaultIpValueConst.GAS_PATH_KEY, binding.etGasPath.text.toString())
                    dialog.dismiss()
                    // The dialog is dismissed before the restart activity is started, so it is not
                    // left showing.
                    restartAPP()
                }
                .setNegativeButton("取消", null)
                .create()
            builder.show()
        }
    }

    private fun restartAPP() {
        // Only starts FinishAllActivity; this page neither finishes itself nor passes any extras.
        val intent = Intent(this@IpConfigSettingPage, FinishAllActivity::class.java)
        startActivity(intent)
    }



    /**
     * 将原始ip地址中的网段替换为新的
     *
     * @param ip 原始ip地址
     * @param newSegment 新的网段地址
     * @return 替换后的ip地址
     */
    fun replaceIpSegment(ip: String, newSegment: String): String {
        //1. 将原始ip分割为4部分
        val parts = ip.split(".")
        // Splits on every dot; input with fewer than four parts, such as a bare host name
        // "localhost", comes back unchanged.
        if (parts.size < 4) {
            return ip
        }
        //2. 替换前三部分
        val lastPart = parts[3]
        val newIp = "$newSegment.$lastPart"
        //3. 解决..情况
        return newIp.replace("\\.\\.+".toRegex(), ".")
    }

    /**
     * A null token, possible when the clicked view is not attached to a window, skips the call
     * instead of passing null to the input method manager.
     */
    private fun hideKeyboard(windowToken: IBinder?) {
        if ( windowToken != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
